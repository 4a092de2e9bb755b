/*
 * Declares an empty class and a private log tag built from its simple name.
 */
package com.brirodex.planner.time.clock.manager.reminder.adshelper

class InterstitialRewardHelper

private val TAG = "Admob_" + InterstitialRewardHelper::class.java.simpleName
