/*
 * Holds the remote-config key, an Android 9 check and a call that releases the three ad helpers.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.os.Build

import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.openad.AppOpenAdHelper

/**
 * Remote-config key whose JSON value holds the subscription, googleAds and playIntegrity blocks.
 */
const val REMOTE_CONFIG_KEY = "duplicate_file_remover_config"

/**
 * True on Android 9 (API 28) and later, in the same style as isRPlus and isTiramisuPlus.
 */
fun isPPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

/**
 * Releases the ad helpers once the user has subscribed, as the exit dialog does before finishing.
 */
fun destroyModel() {
    AppOpenAdHelper.destroy()
    NativeAdModelHelper.destroy()
    InterstitialAdHelper.destroy()
}
