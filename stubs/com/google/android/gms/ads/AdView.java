// Stand-in for Google Mobile Ads' banner AdView (play-services-ads has no usable served version):
// an empty view, as no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Lacks the SDK's setAdSize, setAdUnitId and loadAd, and its AttributeSet constructor.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
