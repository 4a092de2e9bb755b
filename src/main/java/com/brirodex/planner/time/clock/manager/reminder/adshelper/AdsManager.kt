/*
 * Declares one top-level string constant whose name and value refer to native ads.
 */
package com.brirodex.planner.time.clock.manager.reminder.adshelper

const val KEY_NATIVE = "native_ads"
