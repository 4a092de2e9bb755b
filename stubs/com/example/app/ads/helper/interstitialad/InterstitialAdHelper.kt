// Stand-in for the ads library's interstitial helper; its published code is not used here. No ad
// ever loads, so showing one always takes the "not shown" path and the caller's flow goes on.
package com.example.app.ads.helper.interstitialad

import android.app.Activity
import android.content.Context
import com.example.app.ads.helper.logI

object InterstitialAdHelper {
    private const val TAG = "InterstitialAdHelper"

    fun loadAd(fContext: Context, isNeedToShowAds: Boolean) {
        logI(TAG, "loadAd: no ad service, nothing loaded (ads needed: $isNeedToShowAds)")
    }

    /** onAdClosed(isAdShowing, isAdShown) runs at once with (false, false): there is never an ad to show. */
    fun showInterstitialAd(
        fActivity: Activity,
        isShowFullScreenLoader: Boolean,
        isNeedToShowAds: Boolean,
        onAdClosed: (isAdShowing: Boolean, isAdShown: Boolean) -> Unit
    ) {
        onAdClosed(false, false)
    }

    fun destroy() {
        logI(TAG, "destroy")
    }
}
