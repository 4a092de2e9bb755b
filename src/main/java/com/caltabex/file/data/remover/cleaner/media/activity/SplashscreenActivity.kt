/*
 * Shows a fullscreen splash screen, bumps a stored app-open counter, starts billing, and after a
 * timed delay moves on to MainActivity, possibly through an ad first. onCreate posts nextScreen on
 * timeoutHandler, while onResume asks InterstitialAdHelper for an ad that the listener callbacks
 * store in interstitial. nextScreen either opens MainActivity directly or calls showInterstial,
 * which shows the stored interstitial, shows an offline native ad dialog, or goes straight on.
 * Pausing, stopping or destroying the activity cancels the pending runnable and sets is_pause, so
 * the next onResume calls nextScreen immediately.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.common.NetworkManager
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivitySplashScreenBinding
import com.example.appcenter.utilities.isOnline
import com.caltabex.file.data.remover.cleaner.media.utils.LoadingDots
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.example.app.ads.helper.purchase.AdsManager
import com.brirodex.planner.time.clock.manager.reminder.adshelper.InterstitialAdHelper
import com.brirodex.planner.time.clock.manager.reminder.offlineads.OfflineNativeAdDialogHelper
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import com.vasu.appcenter.inapp.InAppPurchaseHelper

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashscreenActivity : AppCompatActivity(),
    InterstitialAdHelper.InterstitialAdListener,
    InAppPurchaseHelper.OnPurchased {
    var TAG = "TAG"
    private lateinit var bd: ActivitySplashScreenBinding
    var tv_loading: TextView? = null
    /**
     * Holds the delayed nextScreen call so the lifecycle callbacks can remove the same instance
     * from timeoutHandler.
     */
    var runnable: Runnable? = null
    private val timeoutHandler = Handler()
    var progressBar: ProgressBar? = null
    var process_dots: LoadingDots? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var interstitial: InterstitialAd? = null
    /**
     * Set by onPause, onStop and onDestroy; on the first onResume it is still false, so only the
     * posted runnable moves the splash on.
     */
    private var is_pause = false
    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    private fun checkLoadAds() {
        if (SharedPrefs.contain(applicationContext, "is_ads_removed")) {
            SharedPrefs.getBoolean(applicationContext, "is_ads_removed")
        }
    }

    private fun loadAds() {
        InterstitialAdHelper.getInstance()!!.load(this, this)
    }

    /**
     * Called either by the delayed runnable or by onResume after the activity comes back to the
     * foreground.
     */
    private fun nextScreen() {

        if (GlobalData.isNeedToAdShow(applicationContext)) {
            showInterstial()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // Android requires window features to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        bd = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(bd.getRoot())
        // Stores true only when the key is absent, so a value already saved is never overwritten.
        if (!SharedPrefs.contain(
                this,
                SharedPrefs.IS_NEED_TO_SHOW_RATE_DIALOG
            )
        ) {
            SharedPrefs.saveBoolean(this, SharedPrefs.IS_NEED_TO_SHOW_RATE_DIALOG, true)
        }
        // The first launch stores 1; each later launch reads the stored count and saves it plus
        // one, so a stored 3 becomes 4.
        if (!SharedPrefs.contain(
                this,
                SharedPrefs.COUNT_EVENT_FOR_APP_OPEN
            )
        ) {
            SharedPrefs.save(this, SharedPrefs.COUNT_EVENT_FOR_APP_OPEN, 1)
        } else {
            var appOpenCount = SharedPrefs.getInt(
                this,
                SharedPrefs.COUNT_EVENT_FOR_APP_OPEN
            )
            appOpenCount++
            SharedPrefs.save(this, SharedPrefs.COUNT_EVENT_FOR_APP_OPEN, appOpenCount)
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        progressBar = findViewById(R.id.progressBar)
        InAppPurchaseHelper.getInstance()!!.initBillingClient(this, this)
        // Called last in onCreate, so runnable is always assigned before any lifecycle callback
        // removes it with runnable!!.
        setAdDelay()
    }

    /**
     * The delay is 5000 ms only when ads are needed and the internet is connected, leaving time
     * for the load started in onResume to reach onAdLoaded. Otherwise setPurchasedSplashDelay uses
     * 1000 ms.
     */
    private fun setAdDelay() {

        if (GlobalData.isNeedToAdShow(this)) {
            if (NetworkManager.isInternetConnected(this)) {
                runnable = Runnable { nextScreen() }
                timeoutHandler.postDelayed(runnable!!, 5000)
            } else {
                setPurchasedSplashDelay()
            }
        } else {
            setPurchasedSplashDelay()
        }
    }

    private fun setPurchasedSplashDelay() {
        runnable = Runnable { nextScreen() }
        timeoutHandler.postDelayed(runnable!!, 1000)
    }

    /**
     * This is the only path on which the splash finishes after a shown interstitial; it also asks
     * for a new ad to be loaded.
     */
    override fun onAdClosed() {
        interstitial = null
        startActivity(Intent(this@SplashscreenActivity, MainActivity::class.java))
        finish()
        loadAds()
    }

    /**
     * Clearing interstitial makes showInterstial take its fallback branch instead of showing a
     * stale ad.
     */
    override fun onAdFailedToLoad() {
        interstitial = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitial = interstitialAd
    }

    /**
     * Outcomes: with an ad allowed and an interstitial loaded, it is shown when online, or
     * MainActivity starts when offline. Without one, an offline native ad dialog is shown when
     * unNativeAd exists, and its callback starts MainActivity. Otherwise MainActivity starts
     * directly. Any exception is only printed.
     */
    private fun showInterstial() {

        try {
            if (AdsManager(this).isNeedToShowAds() && interstitial != null) {
                if (isOnline(this)) {
                    interstitial?.show(this)
                } else {
                    startActivity(Intent(this@SplashscreenActivity, MainActivity::class.java))
                }
                Log.e(TAG, "showInterstial: if $interstitial")
            } else {
                Log.e(TAG, "showInterstial: else $interstitial")
                if (OfflineNativeAdvancedHelper.unNativeAd != null && AdsManager(this).isNeedToShowAds()) {
                    if (AdsManager(this).isNeedToShowAds()) {

                        Log.e(TAG, "showInterstial: else if one")
                        // A fresh interstitial load is requested before the dialog appears.
                        InterstitialAdHelper.getInstance()!!
                            .load(this@SplashscreenActivity, this@SplashscreenActivity)
                    }
                    OfflineNativeAdDialogHelper.display(
                        supportFragmentManager
                    ) {

                        if (AdsManager(this).isNeedToShowAds()) {
                            Log.e(TAG, "showInterstial: else if two")
                            InterstitialAdHelper.getInstance()!!
                                .load(this@SplashscreenActivity, this@SplashscreenActivity)
                        }
                        this@SplashscreenActivity.startActivity(
                            Intent(
                                this@SplashscreenActivity,
                                MainActivity::class.java
                            )
                        )
                    }
                } else {
                    startActivity(Intent(this@SplashscreenActivity, MainActivity::class.java))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new ad load is requested on every resume while ads are needed. If the activity had been
     * paused, the cancelled timer is replaced by an immediate nextScreen call.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalData.isNeedToAdShow(this)) {
            loadAds()
        }
        if (is_pause) {
            is_pause = false
            nextScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        is_pause = true
        timeoutHandler.removeCallbacks(runnable!!)
    }

    override fun onStop() {
        super.onStop()
        is_pause = true
        timeoutHandler.removeCallbacks(runnable!!)
    }

    override fun onPause() {
        super.onPause()
        timeoutHandler.removeCallbacks(runnable!!)
        is_pause = true
    }

    companion object {
        var databaseInputStream1: InputStream? = null
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The product setup runs on the main dispatcher regardless of the response code in
        // billingResult.
        GlobalScope.launch(Dispatchers.Main) {
            InAppPurchaseHelper.getInstance()!!.initProducts()
            Log.i(TAG, "IN_APP_BILLING | Done ")
        }
    }

    override fun onBillingUnavailable() {
        Log.e(TAG, "onBillingUnavailable: ")
    }

    override fun onBillingKeyNotFound(productId: String) {
        Log.e(TAG, "onBillingKeyNotFound: $productId")
    }

    override fun onProductAlreadyOwn() {
        Log.e(TAG, "onProductAlreadyOwn: ")
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        Log.e(TAG, "onPurchasedSuccess: ")
    }
}
