// Stand-in for the Play Integrity check library's AppProtector (com.safetynet.integritycheck); its
// published code is not used here. There is no Play Integrity service, so the check always
// refuses: onFailure is called and onSuccess never is.
package com.safetynet.integritycheck.integrity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.safetynet.integritycheck.Interface.CheckPlayIntegrityStatus

class AppProtector private constructor() {
    private var appName = ""
    private var packageName = ""

    fun appName(name: String) = apply { appName = name }

    fun packageName(name: String) = apply { packageName = name }

    fun cloudProjectNumber(number: Long) = this

    fun playIntegrityRemoteConfigJson(json: String) = this

    fun checkIntegrity(status: CheckPlayIntegrityStatus) {
        Handler(Looper.getMainLooper()).post {
            Log.e(TAG, "checkIntegrity: $appName ($packageName) refused: no Play Integrity service")
            status.onFailure()
        }
    }

    companion object {
        private const val TAG = "AppProtector"

        fun with(activity: Activity) = AppProtector()
    }
}
