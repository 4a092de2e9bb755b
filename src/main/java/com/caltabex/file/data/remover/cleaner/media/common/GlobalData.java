package com.caltabex.file.data.remover.cleaner.media.common;

import android.content.Context;

import com.example.app.ads.helper.purchase.AdsManager;

/**
 * Each value equals its field name; fields are mutable, not final constants.
 */
public class GlobalData {
    public static String imgImage = "imgImage";
    public static String imgVideo = "imgVideo";
    public static String imgAudio = "imgAudio";
    public static String imgDoc = "imgDoc";
    public static String imgOther = "imgOther";
    public static String imgEmpty = "imgEmpty";

    /* Tab of the older home: the position HomeFragment was made for and the tab chosen */
    public static int position;
    public static String selected_tab;
    /* Rows removed by the last DBHandler.clearAllFilesInfoTable */
    public static int count1;

    /** Ads are shown unless the user has subscribed. */
    public static boolean isNeedToAdShow(Context context) {
        return new AdsManager(context).isNeedToShowAds();
    }
}
