// Stand-in for the maker's offline native ad helper (com.split.screen...offlineads); its published
// code is not used here. No offline native ad exists, so each ad place is emptied and hidden.
package com.split.screen.shortcut.overview.accessibility.notification.offlineads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object OfflineNativeAdvancedHelper {
    /** The loaded offline native ad: there never is one. */
    val unNativeAd: Any? = null

    fun loadOfflineNativeAdvance(fActivity: Activity, fLayout: ViewGroup) = hideAdPlace(fLayout)

    fun loadOfflineNativeAdvanceSmall(fActivity: Activity, fLayout: ViewGroup) = hideAdPlace(fLayout)

    fun loadOfflineNativeAdvanceLarge(fActivity: Activity, fLayout: ViewGroup) = hideAdPlace(fLayout)

    fun loadOfflineGoogleNativeBanner(fActivity: Activity, fLayout: ViewGroup) = hideAdPlace(fLayout)

    private fun hideAdPlace(fLayout: ViewGroup) {
        fLayout.removeAllViews()
        fLayout.visibility = View.GONE
    }
}
