/*
 * Sends analytics events and holds the event names passed to it. Each call logs one Firebase
 * Analytics event under the fixed name DUPLICATE_FILE_REMOVER and puts the caller's name in a
 * parameter with that same key, so events can be told apart only by that parameter.
 */
package com.caltabex.file.data.remover.cleaner.media.utils.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

fun sendFirebaseEvent(context: Context, eventName: String) {
    val firebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    val params = Bundle()
    params.putString("DUPLICATE_FILE_REMOVER", eventName)
    firebaseAnalytics.logEvent("DUPLICATE_FILE_REMOVER", params)
    // Also writes the name to Logcat at error level on every call.
    Log.e("DUPLICATE_FILE_REMOVER", "AddFirebaseEvents: $eventName")
}

/**
 * Each constant is this prefix plus a suffix, and the value sent is that string, not the Kotlin
 * name; for example, SUBS_MORE_PLAN_MONTH_SUCCESS sends
 * DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_MONTHLY_SUCCESS.
 */
const val app = "DUPLICATE_FILE_REMOVER_"

const val RATE_MORE_THEN_3_STAR = app + "RATE_MORE_THEN_3_STAR"

const val RATE_LESS_THEN_3_STAR = app + "RATE_LESS_THEN_3_STAR"

const val RATE_SHOW = app + "RATE_SHOW"

const val RATE_DISMISS = app + "RATE_DISMISS"

const val SUBS_SUBS_MONTHLY_MONTH_SUCCESS = app + "SUBS_MONTHLY_MONTH_SUCCESS"


const val SUBS_MONTHLY_CLICK = app + "SUBS_MONTHLY_CLICK"

const val SUBS_MONTHLY_SHOW = app + "SUBS_MONTHLY_SHOW"




const val SUBS_MORE_PLAN_SHOW = app + "SUBS_MORE_PLAN_SHOW"

const val SUBS_MORE_PLAN_MONTHLY_CLICK = app + "SUBS_MORE_PLAN_MONTHLY_CLICK"

const val SUBS_MORE_PLAN_MONTHLY_TRIAL = app + "SUBS_MORE_PLAN_MONTHLY_TRIAL"

const val SUBS_MORE_PLAN_MONTH_SUCCESS = app + "SUBS_MORE_PLAN_MONTHLY_SUCCESS"

const val SUBS_MONTHLY_MONTH_TRIAL = app + "SUBS_MONTHLY_MONTH_TRIAL"

const val SUBS_MORE_PLAN_YEAR_SUCCESS = app + "SUBS_MORE_PLAN_YEARLY_SUCCESS"

const val SUBS_MORE_PLAN_YEAR_TRIAL = app + "SUBS_MORE_PLAN_YEAR_TRIAL"

const val SUBS_MORE_PLAN_YEARLY_CLICK = app + "SUBS_MORE_PLAN_YEARLY_CLICK"

const val SUBS_THANK_YOU = app + "SUBS_THANK_YOU"
