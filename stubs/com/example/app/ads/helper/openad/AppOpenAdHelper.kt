// Stand-in for the ads library's app-open ad helper; its published code is not used here. No
// app-open ad is ever available; showing one just continues the caller's flow.
package com.example.app.ads.helper.openad

import android.app.Activity
import android.content.Context
import com.example.app.ads.helper.logI

object AppOpenAdHelper {
    private const val TAG = "AppOpenAdHelper"

    fun loadAd(fContext: Context, isNeedToShowAds: Boolean) {
        logI(TAG, "loadAd: no ad service, nothing loaded (ads needed: $isNeedToShowAds)")
    }

    fun isAppOpenAdAvailable(): Boolean = false

    fun showAppOpenAd(fActivity: Activity, isNeedToShowAds: Boolean, onAdClosed: () -> Unit) {
        onAdClosed()
    }

    fun destroy() {}
}
