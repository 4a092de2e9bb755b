/*
 * Loads AdMob interstitial ads through one shared helper and reports the results through a
 * three-method listener. Each load call builds a new request for the unit id in
 * R.string.inter_ad_unit_id. On success, the loaded ad goes to the caller, and a full-screen
 * callback is attached that reports dismissal. The caller decides when to show the ad. It reloads
 * after onAdClosed.
 */
package com.brirodex.planner.time.clock.manager.reminder.adshelper

import android.app.Activity
import android.util.Log

import com.caltabex.file.data.remover.cleaner.media.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdHelper {

    companion object {
        private var instance: InterstitialAdHelper? = null

        /**
         * The instance is created on first call under a class lock, so it is non-null after that,
         * although the return type allows null.
         */
        fun getInstance(): InterstitialAdHelper? {
            if (instance == null) {
                synchronized(InterstitialAdHelper::class.java) {
                    if (instance == null) {
                        instance = InterstitialAdHelper()
                    }
                }
            }
            return instance
        }
    }

    fun load(mContext: Activity, adListener: InterstitialAdListener) {
        // Callbacks capture this local and clear it when loading fails or once the ad is shown.
        var loadedAd: InterstitialAd? = null
        val request = AdRequest.Builder().build()
        InterstitialAd.load(mContext,
            mContext.getString(R.string.inter_ad_unit_id),
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i(TAG, "onAdFailedToLoad: Interstitial, Ad failed to load : ${adError.responseInfo}")
                    loadedAd = null
                    adListener.onAdFailedToLoad()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.i(TAG, "onAdLoaded: ")
                    loadedAd = interstitialAd
                    adListener.onAdLoaded(interstitialAd)
                    // Attached right after the caller gets the ad, so it is in place before a
                    // later show.
                    loadedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.i(TAG, "onAdDismissedFullScreenContent")
                            // Only dismissal reaches the listener; failure to show is just logged.
                            adListener.onAdClosed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                            Log.i(TAG, "onAdFailedToShowFullScreenContent")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.i(TAG, "onAdShowedFullScreenContent")
                            loadedAd = null
                        }

                    }
                }
            })
    }

    interface InterstitialAdListener {
        fun onAdFailedToLoad()
        fun onAdLoaded(interstitialAd: InterstitialAd)
        fun onAdClosed()
    }
}

/**
 * Prefixes log tags so ad messages can be filtered together.
 */
private val TAG = "Admob_" + InterstitialAdHelper::class.java.simpleName
