// Stand-in for the Play Integrity check library's result callback (com.safetynet.integritycheck).
package com.safetynet.integritycheck.Interface

interface CheckPlayIntegrityStatus {
    fun onSuccess()

    /** The check refused the app. */
    fun onFailure() {}
}
