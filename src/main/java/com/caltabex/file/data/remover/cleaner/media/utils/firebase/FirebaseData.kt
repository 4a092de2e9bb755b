/*
 * Fetches the Remote Config JSON, stores its subscription counts, ad switches and Play Integrity
 * block in SharedPrefs, then hands the ad switches to VasuAdsConfig. firebaseData only starts the
 * fetch, and all parsing runs later in the completion listener, so prefs read right after the call
 * still hold the previous values. Any missing part falls back to fixed defaults: 10 and 7 for the
 * counts, and true for the ad switches. onRemoteConfigFail and saveDefaultAdsValue are the helpers
 * that write those defaults.
 */
package com.caltabex.file.data.remover.cleaner.media.utils.firebase

import android.content.Context
import android.util.Log

import com.caltabex.file.data.remover.cleaner.media.utils.REMOTE_CONFIG_KEY
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.example.app.ads.helper.VasuAdsConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import org.json.JSONObject

private const val mTAG = "firebaseData"

fun Context.firebaseData() {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // An interval of 0 lets every call fetch from the backend instead of serving cached values.
    val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
        0
    )
        .build()
    firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    // Runs once the fetch ends; when the task succeeds the fetched values are already activated,
    // so the getString calls below read them.
    firebaseRemoteConfig.fetchAndActivate()?.addOnCompleteListener { task ->
        try {
            if (task.isSuccessful) {

                Log.d(mTAG, " task is successful : true")
                Log.d(
                    mTAG,
                    "remoConfig Value: ${firebaseRemoteConfig.getString(REMOTE_CONFIG_KEY)}"
                )
                // The whole config is read as one JSON string. A key with no value reads back
                // empty and goes to the fallback branch, while malformed text makes JSONObject
                // throw into the catch.
                if (firebaseRemoteConfig.getString(REMOTE_CONFIG_KEY).isNotEmpty()) {
                    Log.d(
                        mTAG,
                        "$REMOTE_CONFIG_KEY :is not empty "
                    )
                    val jsonObject =
                        JSONObject(firebaseRemoteConfig.getString(REMOTE_CONFIG_KEY))

                    if (jsonObject.has("subscription")) {

                        Log.d(mTAG, "json has : subscription")
                        val subscriptionObject = jsonObject.optJSONObject("subscription")
                        // Counts are read with getString and parsed by toInt, so both 12 and "12"
                        // in the JSON give 12. Text such as "ten" throws NumberFormatException,
                        // which keeps values already saved and jumps to the catch.
                        if (subscriptionObject.has("home_interstitial_count")) {
                            val resultHomeCount = subscriptionObject.getString("home_interstitial_count")
                            resultHomeCount.toInt().let {
                                Log.d(
                                    mTAG,
                                    " jObject1.has(\"home_interstitial_count\")==$it"
                                )
                                SharedPrefs.save(

                                    this,
                                    SharedPrefs.home_interstitial_count,
                                    it
                                )
                            }

                        } else {

                            // A missing count uses the default 10, the same value
                            // onRemoteConfigFail gives a stored 0.
                            SharedPrefs.save(
                                this,
                                SharedPrefs.home_interstitial_count,
                                10
                            )
                        }

                        // Example: {"subscription":{"screen_count":"5"}} stores subscription_count
                        // 5 and, through the branch above, home_interstitial_count 10.
                        if (subscriptionObject.has("screen_count")) {
                            val resultCount = subscriptionObject.getString("screen_count")
                            Log.d(mTAG, "json has : screen_count")
                            SharedPrefs.save(
                                this,
                                SharedPrefs.subscription_count,
                                resultCount.toInt()
                            )

                        } else {

                            SharedPrefs.save(
                                this,
                                SharedPrefs.subscription_count,
                                7
                            )
                        }


                    } else {

                        // With no subscription block, both counts reset to their defaults and
                        // overwrite any earlier remote values.
                        SharedPrefs.save(
                            this,
                            SharedPrefs.home_interstitial_count,
                            10
                        )
                        SharedPrefs.save(
                            this,
                            SharedPrefs.subscription_count,
                            7
                        )

                    }
                    if (jsonObject.has("googleAds")) {
                        Log.d(mTAG, "json has :googleAds ")
                        val googleAdsObject = jsonObject.optJSONObject("googleAds")


                        //region isNeedToShowInterstitialAds
                        if (googleAdsObject.has("isNeedToShowInterstitialAds")) {
                            Log.d(mTAG, "json has : isNeedToShowInterstitialAds ")

                            // Each switch goes through String.toBoolean, which yields true only
                            // for "true" in any letter case; "yes", "1" or a JSON false all store
                            // false.
                            val showAdsValue = googleAdsObject.getString("isNeedToShowInterstitialAds")

                            SharedPrefs.saveBoolean(
                                this,
                                "isNeedToShowInterstitialConfig",
                                showAdsValue.toBoolean()
                            )
                        } else {
                            // A switch missing from googleAds is stored as true, not false; the
                            // false argument only means "save this one key".
                            saveDefaultAdsValue(false, "isNeedToShowInterstitialConfig")
                        }
                        //endregion

                        //region isNeedToShowNativeAds
                        if (googleAdsObject.has("isNeedToShowNativeAds")) {
                            Log.d(mTAG, "json has : isNeedToShowNativeAds")
                            val showAdsValue = googleAdsObject.getString("isNeedToShowNativeAds")
                            SharedPrefs.saveBoolean(
                                this,
                                "isNeedToShowNativeAdsConfig",
                                showAdsValue.toBoolean()
                            )

                        } else {

                            saveDefaultAdsValue(false, "isNeedToShowNativeAdsConfig")
                        }
                        //endregion

                        //region isNeedToShowBannerAds
                        if (googleAdsObject.has("isNeedToShowBannerAds")) {
                            Log.d(mTAG, "json has : isNeedToShowBannerAds ")
                            val showAdsValue = googleAdsObject.getString("isNeedToShowBannerAds")
                            SharedPrefs.saveBoolean(
                                this,
                                "isNeedToShowBannerConfig",
                                showAdsValue.toBoolean()
                            )
                        } else {
                            saveDefaultAdsValue(false, "isNeedToShowBannerConfig")
                        }
                        //endregion

                        //region isNeedToShowOpenAds
                        if (googleAdsObject.has("isNeedToShowOpenAds")) {
                            Log.d(mTAG, "json has : isNeedToShowOpenAds")

                            val showAdsValue = googleAdsObject.getString("isNeedToShowOpenAds")
                            SharedPrefs.saveBoolean(
                                this,
                                "isNeedToShowOpenConfig",
                                showAdsValue.toBoolean()
                            )
                        } else {
                            saveDefaultAdsValue(false, "isNeedToShowOpenConfig")
                        }
                        //endregion

                        //region isNeedToShowRewardAds
                        if (googleAdsObject.has("isNeedToShowRewardAds")) {
                            Log.d(mTAG, "json has : isNeedToShowRewardAds")

                            val showAdsValue = googleAdsObject.getString("isNeedToShowRewardAds")
                            SharedPrefs.saveBoolean(
                                this,
                                "isNeedToShowRewardConfig",
                                showAdsValue.toBoolean()
                            )
                        } else {
                            saveDefaultAdsValue(false, "isNeedToShowRewardConfig")
                        }
                        //endregion

                    } else {
                        // With no googleAds block at all, all five switches are turned on.
                        saveDefaultAdsValue(true, null)
                    }

                    // The playIntegrity object is kept as its JSON text under PLAY_INTEGRITY. When
                    // the block is absent, the old stored text is left as it is, and a value that
                    // is not an object throws into the catch.
                    if (jsonObject.has("playIntegrity")) {
                        Log.d(
                            mTAG,
                            "jObject.has(\"playIntegrity\") "
                        )
                        SharedPrefs.save(
                            this,
                            "PLAY_INTEGRITY",
                            jsonObject.getJSONObject("playIntegrity").toString()
                        )
                    }

                } else {
                    Log.e(mTAG, "key is empty: ")
                    onRemoteConfigFail()
                }
            } else {
                // A failed fetch keeps every stored switch and count and only fills zero counts
                // with defaults.
                onRemoteConfigFail()
            }
            // Runs after every completed parse as well as after failures. Since it only replaces
            // counts that read as 0, counts just saved from the JSON are kept, except that an
            // explicit 0 becomes 7 or 10. The ads config call that follows reads the stored
            // switches with true as the default, so switches never saved count as on.
            onRemoteConfigFail()

            //          Enable Interstitial ads remote ads
            VasuAdsConfig.with(this)
                .isEnableToRemoteConfigInterstitialAds(
                    SharedPrefs.getBoolean(
                        this,
                        "isNeedToShowInterstitialConfig",
                        true
                    )
                )
                //          Enable open ads remote ads
                .isEnableToRemoteConfigOpenAds(
                    SharedPrefs.getBoolean(
                        this,
                        "isNeedToShowOpenConfig",
                        true
                    )
                ) //         Enable native ads remote ads
                .isEnableToRemoteConfigNativeAdvancedAds(
                    SharedPrefs.getBoolean(
                        this,
                        "isNeedToShowNativeAdsConfig",
                        true
                    )
                )//          Enable reward video ads remote ads
                .isEnableToRemoteConfigRewardVideoAds(
                    SharedPrefs.getBoolean(
                        this,
                        "isNeedToShowRewardConfig",
                        true
                    )
                )

        } catch (e: Exception) {
            // An exception skips the VasuAdsConfig call, so the ad library is not updated on that
            // run; only the count defaults are ensured.
            onRemoteConfigFail()
            Log.e(mTAG, "remoteConfig remote_channel==> fail error ${e.message}")
        }
    }
}

/**
 * Replaces a stored count of 0 with its default and otherwise writes the same value back; for
 * example, subscription_count 0 becomes 7, 4 stays 4, and home_interstitial_count 0 becomes 10.
 */
private fun Context.onRemoteConfigFail() {
    var subscriptionCount =
        if (SharedPrefs.getInt(this, SharedPrefs.subscription_count) == 0) (7)
        else (SharedPrefs.getInt(this, SharedPrefs.subscription_count))

    SharedPrefs.save(
        this,
        SharedPrefs.subscription_count, subscriptionCount
    )


    var homeInterstitialCount =
        if (SharedPrefs.getInt(
                this,
                SharedPrefs.home_interstitial_count
            ) == 0
        ) (10)
        else (SharedPrefs.getInt(this, SharedPrefs.home_interstitial_count))

    SharedPrefs.save(
        this,
        SharedPrefs.home_interstitial_count, homeInterstitialCount
    )

    // Logs at error level even when called after a successful fetch, so this line alone does not
    // mean the fetch failed.
    Log.e(
        mTAG,
        "remoteConfig remote_channel==> fail ${
            SharedPrefs.getInt(
                this,
                SharedPrefs.subscription_count
            )
        }"
    )
}

/**
 * Both branches store true: allValue true switches on all five ad keys and ignores name, while
 * false switches on only the key given as name.
 */
fun Context.saveDefaultAdsValue(allValue: Boolean, name: String?) {
    if (allValue) {
        SharedPrefs.saveBoolean(this, "isNeedToShowInterstitialConfig", true)
        SharedPrefs.saveBoolean(this, "isNeedToShowBannerConfig", true)
        SharedPrefs.saveBoolean(this, "isNeedToShowOpenConfig", true)
        SharedPrefs.saveBoolean(this, "isNeedToShowRewardConfig", true)
        SharedPrefs.saveBoolean(this, "isNeedToShowNativeAdsConfig", true)
    } else {
        SharedPrefs.saveBoolean(this, name, true)
    }
}
