// Stand-in for the ads library's rewarded video helper; its published code is not used here. No
// rewarded ad ever loads, so none is shown and no reward is earned.
package com.example.app.ads.helper.reward

import android.app.Activity
import com.example.app.ads.helper.logI

object RewardedVideoAdHelper {
    private const val TAG = "RewardedVideoAdHelper"

    /** Nothing is requested, so neither callback runs. */
    fun loadAd(fActivity: Activity, onStartToLoad: () -> Unit, onAdLoaded: () -> Unit) {
        logI(TAG, "loadAd: no ad service, nothing loaded")
    }

    /** No ad to show: onUserEarnedReward is never called. */
    fun showRewardedVideoAd(fActivity: Activity, onUserEarnedReward: () -> Unit) {
        logI(TAG, "showRewardedVideoAd: no ad loaded")
    }
}
