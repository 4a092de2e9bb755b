// Stand-in for the ads library's older native ad helper; its published code is not used here. No
// native ad ever loads: the ad place is emptied and hidden, and onLoaded never runs.
package com.example.app.ads.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class NativeAdvancedModelHelper(private val mActivity: Activity) {

    fun loadNativeAdvancedAd(
        fSize: NativeAdsSize,
        fLayout: FrameLayout?,
        fCustomAdView: View? = null,
        isAddVideoOptions: Boolean = true,
        isAdChoicesOnRight: Boolean = false,
        onPrepare: () -> Unit = {},
        onLoaded: () -> Unit = {}
    ) {
        fLayout?.removeAllViews()
        fLayout?.visibility = View.GONE
    }
}
