// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads has no usable served
// version). No full-screen ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
