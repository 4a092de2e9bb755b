// Stand-in for Firebase Remote Config's settings (com.google.firebase.remoteconfig; firebase-config
// is not served here). Nothing is ever fetched, so the fetch interval has no effect.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        /**
         * Accepts negative values, which Firebase rejects.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
