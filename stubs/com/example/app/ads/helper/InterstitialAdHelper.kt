// Stand-in for the ads library's older interstitial helper (com.example.app.ads.helper); its
// published code is not used here. No ad ever loads, so showing one goes straight on to the
// caller's after-ad step.
package com.example.app.ads.helper

import android.app.Activity
import android.content.Context

object InterstitialAdHelper {
    private const val TAG = "InterstitialAdHelper"

    fun loadInterstitialAd(fContext: Context) {
        logI(TAG, "loadInterstitialAd: no ad service, nothing loaded")
    }

    fun Activity.isShowInterstitialAd(onInterstitialAdClosed: () -> Unit) {
        onInterstitialAdClosed()
    }
}
