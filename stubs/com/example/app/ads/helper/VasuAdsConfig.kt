// Stand-in for the ads library's VasuAdsConfig (the remote on/off switch of each ad type); its
// published code is not used here. No ad loads either way, so the switches are only logged.
package com.example.app.ads.helper

import android.content.Context

object VasuAdsConfig {
    private const val TAG = "VasuAdsConfig"

    fun with(fContext: Context): VasuAdsConfig = this

    fun isEnableToRemoteConfigInterstitialAds(isEnable: Boolean) = apply { logI(TAG, "interstitial: $isEnable") }

    fun isEnableToRemoteConfigOpenAds(isEnable: Boolean) = apply { logI(TAG, "app open: $isEnable") }

    fun isEnableToRemoteConfigNativeAdvancedAds(isEnable: Boolean) = apply { logI(TAG, "native: $isEnable") }

    fun isEnableToRemoteConfigRewardVideoAds(isEnable: Boolean) = apply { logI(TAG, "rewarded: $isEnable") }
}
