// Stand-in for the ads library's rewarded ad unit reached as context.adUnit, and its
// setNoNeedToShowTestAds switch; the published code is not used here. No rewarded ad is ever
// available, so showing one runs none of the callbacks and no reward is earned.
package com.example.app.ads.helper

import android.app.Activity
import android.content.Context

class RewardedAdUnit {
    fun showRewardedAd(
        fActivity: Activity,
        preLoadInterstitialCall: () -> Unit,
        onAdClicked: () -> Unit,
        adDismissedFullScreenContent: () -> Unit,
        rewardAction: () -> Unit,
        rewardOnAdDismissAction: () -> Unit
    ) {
        logI("RewardedAdUnit", "showRewardedAd: no rewarded ad available")
    }
}

val Context.adUnit: RewardedAdUnit
    get() = RewardedAdUnit()

/** Test ads are never served here, so there is nothing to switch off. */
fun Context.setNoNeedToShowTestAds() {
    logI("RewardedAdUnit", "setNoNeedToShowTestAds")
}
