// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads has no usable served version).
// No ad server answers, so there is never response info.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Typed as Object here, where the SDK returns a nullable ResponseInfo.
     */
    public Object getResponseInfo() {
        return null;
    }
}
