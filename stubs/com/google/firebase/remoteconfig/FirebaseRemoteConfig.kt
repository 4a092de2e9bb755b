// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig; firebase-config is not
// served here). Nothing can be fetched offline: fetchAndActivate gives a failed task, and every
// value is Remote Config's static default (the code sets no in-app defaults): "" for a string.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /**
     * Ignores the settings and returns a finished task; Firebase keeps them for its fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(Exception("Remote Config fetch failed: offline"))

    fun getString(key: String): String = ""

    companion object {
        private val remoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = remoteConfig
    }
}
