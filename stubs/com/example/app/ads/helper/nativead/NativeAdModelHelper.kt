// Stand-in for the ads library's native ad helper; its published code is not used here. No native
// ad ever loads, so the ad place is emptied and hidden.
package com.example.app.ads.helper.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.example.app.ads.helper.NativeAdsSize

class NativeAdModelHelper(private val mContext: Context) {

    fun loadNativeAdvancedAd(
        fSize: NativeAdsSize,
        fLayout: FrameLayout?,
        fCustomAdView: View? = null,
        fCustomShimmerView: View? = null,
        isNeedToShowAds: Boolean = true
    ) {
        hideAdPlace(fLayout)
    }

    fun manageShimmerLayoutVisibility(
        isNeedToShowAds: Boolean,
        fSize: NativeAdsSize,
        fLayout: FrameLayout,
        fCustomShimmerView: View? = null
    ) {
        hideAdPlace(fLayout)
    }

    private fun hideAdPlace(fLayout: FrameLayout?) {
        fLayout?.removeAllViews()
        fLayout?.visibility = View.GONE
    }

    companion object {
        fun destroy() {}
    }
}
