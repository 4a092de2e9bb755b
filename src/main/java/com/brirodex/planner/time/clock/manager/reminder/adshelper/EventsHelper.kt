/*
 * Logs a named Firebase Analytics event from any Context through an extension function held in a
 * singleton object.
 */
package com.brirodex.planner.time.clock.manager.reminder.adshelper

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object EventsHelper {

    fun Context.addEvent(eventName: String) {
        val bundle = Bundle()
        // The event name is both the parameter key and its value.
        bundle.putString(eventName, eventName)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent(eventName, bundle)
    }
}
