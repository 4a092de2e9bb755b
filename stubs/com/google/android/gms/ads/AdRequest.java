// Stand-in for Google Mobile Ads' AdRequest (play-services-ads has no usable served version): an
// empty request, as no ad server is ever asked.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Only build() exists here, while the SDK's builder also takes keywords and a content URL.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
