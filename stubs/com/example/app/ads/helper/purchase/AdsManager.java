// Stand-in for the ads library's AdsManager (com.example.app.ads.helper.purchase), whose published
// code is not used here. Ads are needed unless the app's own subscribed flag is set.
package com.example.app.ads.helper.purchase;

import android.content.Context;

import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs;

/**
 * Written in Java so Kotlin callers can use both isNeedToShowAds() and the isNeedToShowAds property.
 */
public class AdsManager {
    private final Context context;

    public AdsManager(Context context) {
        this.context = context;
    }

    /** True until the app has stored its own subscribed flag (SharedPrefs.IS_SUBSCRIBED). */
    public boolean isNeedToShowAds() {
        return !SharedPrefs.INSTANCE.getBoolean(context, SharedPrefs.IS_SUBSCRIBED, false);
    }
}
