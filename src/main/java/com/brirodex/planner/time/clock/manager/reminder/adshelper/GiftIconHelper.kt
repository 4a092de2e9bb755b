/*
 * Shows a gift icon only while an interstitial ad is ready, and shows that ad when the icon is
 * tapped. Construction hides the icon and asks the shared InterstitialAdHelper for an ad. The load
 * callbacks store the ad and reveal the icon, or keep it hidden. Closing a shown ad hides the icon
 * and starts the next load.
 */
package com.brirodex.planner.time.clock.manager.reminder.adshelper

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.caltabex.file.data.remover.cleaner.media.R
import com.google.android.gms.ads.interstitial.InterstitialAd

class GiftIconHelper(private val mActivity: Activity) : View.OnClickListener {
    /**
     * The activity's layout must already contain R.id.iv_gift, or this non-null assignment fails
     * during construction.
     */
    private var mivGiftIcon: AppCompatImageView = mActivity.findViewById(R.id.iv_gift)
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * The icon stays hidden until onAdLoaded makes it visible.
     */
    init {
        mivGiftIcon.visibility = View.GONE
        loadInterstitialAd()
        initViewListener()
    }

    private fun initViewListener() {
        mivGiftIcon.setOnClickListener(this)
    }


    /**
     * Shows the stored ad as a side effect and returns true only when one was stored.
     */
    private fun isInterstitialAdLoad(): Boolean {
        var isInterstitialAdLoad = false
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(mActivity)
            isInterstitialAdLoad = true
        }
        return isInterstitialAdLoad
    }


    fun loadInterstitialAd() {
        InterstitialAdHelper.getInstance()!!.load(mActivity, object : InterstitialAdHelper.InterstitialAdListener {
            override fun onAdClosed() {
                mivGiftIcon.visibility = View.GONE
                // Reloading here makes the icon reappear once a fresh ad arrives.
                loadInterstitialAd()

            }

            override fun onAdFailedToLoad() {
                mivGiftIcon.visibility = View.GONE
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mivGiftIcon.visibility = View.VISIBLE
            }

        })
    }

    override fun onClick(v: View) {
        // Clicks from any other view are ignored.
        if (v == mivGiftIcon) {
            mivGiftIcon.visibility = View.GONE
            val isAdLoad = isInterstitialAdLoad()
            if (!isAdLoad) {
                mivGiftIcon.visibility = View.GONE
            }
        }


    }
}
