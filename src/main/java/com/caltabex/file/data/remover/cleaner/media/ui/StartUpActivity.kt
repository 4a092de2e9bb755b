/*
 * Runs the launch screen: it shows a background image, waits for a Play Integrity check through
 * AppProtector, then loads an app-open ad and, when online, observes the view model's force-update
 * data. Without a required update (or when offline or on an error) it starts the billing client,
 * and this activity, as the purchase listener, gets onBillingSetupFinished. That callback
 * reconciles the stored subscription flag and calls checkLoadAds, which either opens MainActivity
 * at once or starts an AdsCountDownTimer. When the timer finishes, redirectToNextScreen uses
 * counters in SharedPrefs to pick the subscription screen or MainActivity. The timer is cancelled
 * in onPause, and onResume uses isRunning to move on.
 */
package com.caltabex.file.data.remover.cleaner.media.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.ForceUpdateModel
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivitySplashScreenBinding
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.SubscriptionMonthlyActivity
import com.caltabex.file.data.remover.cleaner.media.ui.viewmodel.StartUpViewModel
import com.caltabex.file.data.remover.cleaner.media.utils.OnPositive
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import com.caltabex.file.data.remover.cleaner.media.utils.setApiCall
import com.caltabex.file.data.remover.cleaner.media.utils.showForceUpdateAlert
import com.caltabex.file.data.remover.cleaner.media.utils.rateandexit.ExitSPHelper
import com.caltabex.file.data.remover.cleaner.media.utils.rateandexit.rateApp
import com.example.app.ads.helper.openad.AppOpenAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.jdrodi.utilities.isOnline
import com.safetynet.integritycheck.Interface.CheckPlayIntegrityStatus
import com.safetynet.integritycheck.integrity.AppProtector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@AndroidEntryPoint
class StartUpActivity : Hilt_StartUpActivity(), ProductPurchaseHelper.ProductPurchaseListener {

    private var mTAG: String = StartUpActivity::class.java.simpleName
    /**
     * Set on every timer tick and cleared only in onFinish, so it stays true when onPause cancels
     * a started timer, which is what onResume checks.
     */
    var isRunning = false
    private val startUpViewModel: StartUpViewModel by viewModels()
    private lateinit var mContext: Context
    private lateinit var binding: ActivitySplashScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        loadBackground()

        // Only onSuccess is handled, so the rest of the launch flow starts only when the integrity
        // check reports success. The remote-config JSON comes from the "PLAY_INTEGRITY"
        // preference, with the inline JSON as the default.
        AppProtector.with(this)
            .appName(getString(R.string.app_name_more_plan))
            .packageName(packageName)
            .cloudProjectNumber(0L) // set to the app's Google Cloud project number
            .playIntegrityRemoteConfigJson(
                SharedPrefs.getString(
                    this, "PLAY_INTEGRITY", "{\n" +
                            "\"errorHide\": \"false\",\n" +
                            "\"verdictsResponseCodes\": [\n" +
                            "\"UNRECOGNIZED_VERSION\"\n" +
                            "]\n" +
                            "}"
                )!!
            )
            .checkIntegrity(object : CheckPlayIntegrityStatus {
                override fun onSuccess() {
                    onStartFromAppProtector()
                }

            })
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBack()
    }

    private fun onBack() {
        // Back ends the whole process rather than only this screen, so no back stack is left
        // behind the launch screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                exitProcess(0)
            }
        })
    }

    private fun onStartFromAppProtector() {
        // Clears the stored dismissed state from ExitSPHelper on every start that passes the
        // integrity check.
        if (ExitSPHelper(mContext).isDismissed()) {
            ExitSPHelper(mContext).saveDismissed(false)
        }
        runOnUiThread {
            AppOpenAdHelper.loadAd(mContext, AdsManager(this).isNeedToShowAds)
        }
        if (isOnline(this)) {
            // Each value the LiveData emits while this activity is at least started runs
            // checkForceUpdate again.
            startUpViewModel.updateData.observe(this) {
               checkForceUpdate(it)
            }
        } else {
            Log.e(mTAG, "offline")
            initBilling()
        }
    }

    /**
     * Every path that does not show the update dialog ends in initBilling, including any exception
     * thrown while reading the model, so a bad response cannot stop the launch flow.
     */
    private fun checkForceUpdate(forceUpdate: ForceUpdateModel) {
        try {
            Log.e(
                mTAG,
                "message: ${forceUpdate.responseMessage}")
            setApiCall(true)
            if (forceUpdate.isNeedToUpdate) {
                Log.i(mTAG, "is_need_to_update: true")
                mainscope.launch {
                    showForceUpdateAlert(this@StartUpActivity,
                        getString(R.string.update_required),
                        getString(R.string.update_message),
                        getString(R.string.update_positive),
                        getString(R.string.update_negative),
                        object : OnPositive {
                            // The positive button opens the rating flow and closes this screen,
                            // and the negative one closes the whole task.
                            override fun onYes() {
                                this@StartUpActivity.rateApp()
                                finish()
                            }

                            override fun onNo() {
                                super.onNo()
                                finishAffinity()
                            }
                        })
                }

            } else {
                Log.e(mTAG, "is_need_to_update: false")
                mainscope.launch {
                    initBilling()
                }
            }
        } catch (e: Exception) {
            Log.e(mTAG, e.toString())
            mainscope.launch {
                initBilling()
            }
        }
    }

    /**
     * Created in startSplashDelay and cancelled from onPause and startMain. Null until billing
     * setup has reached the ads branch.
     */
    private var adsCountDownTimer: AdsCountDownTimer? = null

    override fun onPause() {
        super.onPause()
        cancelCounter()
    }

    private fun cancelCounter() {
        adsCountDownTimer?.cancel()
    }

    /**
     * Without ads the timer and redirectToNextScreen are skipped entirely, so the subscription
     * counters are not advanced on that path.
     */
    private fun checkLoadAds() {
        if (AdsManager(this).isNeedToShowAds) {
            startSplashDelay()
        } else {
            startMain()
        }
    }

    private fun initBilling() {
        runOnUiThread {
            Log.e("mTAG", "initBilling: loadAd  ")
            try {
                // Passes this activity as the ProductPurchaseListener, so the billing results come
                // back through the overrides below.
                ProductPurchaseHelper.initBillingClient(mContext, this)
            } catch (e: Exception) {
                Log.e(mTAG, "initBillingClient: ${e.message}")
            }
        }
    }

    private fun loadBackground() {
        val img = R.drawable.ic_splash_new_test
        // The same drawable is the main image, placeholder, error image and thumbnail, so the view
        // shows it whichever path Glide takes. Both listener methods return false, so Glide still
        // handles setting the result on the target.
        val requestBuilder = Glide.with(this).load(img)
        Glide.with(this)
            .load(img)
            .placeholder(img)
            .error(img)
            .thumbnail(requestBuilder)
            .centerInside()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(mTAG, "onLoadFailed: Glide")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(mTAG, "onResourceReady: Glide")
                    return false
                }

            }).into(binding.ivBackground)
    }

    /**
     * Runs for the given total and calls redirectToNextScreen once it ends without being
     * cancelled.
     */
    inner class AdsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            isRunning = true
            Log.e(mTAG, "onTick: " + (3000L - millisUntilFinished) / 1000 + "1")
        }

        override fun onFinish() {
            Log.i(mTAG, "countDownTimer: onFinish")
            isRunning = false
            redirectToNextScreen()
        }
    }

    /**
     * The cycle limit is subscription_count plus 3 when try_Limited_Done is set, and plus 2 when
     * it is not. key_new_subscription_flow is incremented on each call. For example, with the flag
     * unset and subscription_count 0, the limit is 2. A stored 0 gives 1, which shows the
     * subscription screen. A stored 1 gives 2, which hits the limit, clears the flag and keeps 2,
     * so the subscription screen shows again. A stored 2 gives 3, which goes to MainActivity.
     */
    private fun redirectToNextScreen() {
        val maxCount = if (SharedPrefs.getBoolean(
                mContext,
                SharedPrefs.try_Limited_Done,
                false
            )
        ) {
            val maxSubscriptionCount: Int =
                SharedPrefs.getInt(
                    mContext,
                    SharedPrefs.subscription_count
                ) + 3
            maxSubscriptionCount
        } else {
            val maxSubscriptionCount: Int =
                SharedPrefs.getInt(
                    mContext,
                    SharedPrefs.subscription_count
                ) + 2
            maxSubscriptionCount
        }

        var count = SharedPrefs.getInt(
            mContext,
            SharedPrefs.key_new_subscription_flow
        ) + 1
        Log.e(
            "mTAG",
            "redirectToNextScreen: subCount $maxCount ----> ${
                SharedPrefs.getInt(
                    mContext,
                    SharedPrefs.key_new_subscription_flow
                )
            } --> $count"
        )
        // When the limit is hit, the counter is forced to 2 and the flag is cleared, so the next
        // limit uses the plus-2 rule.
        if (count == maxCount) {
            SharedPrefs.saveBoolean(
                mContext, SharedPrefs.try_Limited_Done, false
            )
            count = 2
        }
        SharedPrefs.save(mContext, SharedPrefs.key_new_subscription_flow, count)


        // The "FromSplash" extra lets SubscriptionMonthlyActivity tell this launch path apart from
        // other ways of opening it.
        if (count == 1 || count == 2) {
            // Show Purchase Layout
            startActivity(Intent(mContext, SubscriptionMonthlyActivity::class.java).apply {
                putExtra("FromSplash", true)
            })
            finish()

        } else {
            Log.e("mTAG", "startActPrem: count === ==== == $count")
            // When an app-open ad is ready, MainActivity is started from the ad helper's
            // completion lambda instead of straight away.
            if (AppOpenAdHelper.isAppOpenAdAvailable()) {
                AppOpenAdHelper.showAppOpenAd(this, AdsManager(this).isNeedToShowAds) {
                    startActivity(Intent(mContext, MainActivity::class.java))
                }
            } else {
                startActivity(Intent(mContext, MainActivity::class.java))
            }


        }
    }

    private fun startMain() {
        // The timer is cancelled first, so a pending onFinish cannot also call
        // redirectToNextScreen and start a second screen.
        cancelCounter()
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }


    /**
     * The timer runs 3000 ms when online and 1000 ms when offline, with ticks every 1000 ms in
     * both cases.
     */
    private fun startSplashDelay() {
        try {
            runOnUiThread {
                if (isOnline(this)) {
                    adsCountDownTimer = AdsCountDownTimer(3000, 1000)
                    adsCountDownTimer?.start()
                } else {
                    adsCountDownTimer = AdsCountDownTimer(1000, 1000)
                    adsCountDownTimer?.start()
                }
            }
        } catch (e: Exception) {
            Log.e(mTAG, "catch startSplashDelay: " + e.message)
        }
    }

    override fun onBillingKeyNotFound(productId: String) {
        Log.e(mTAG, "onBillingKeyNotFound: ")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.e(mTAG, "onBillingSetupFinished: ")
        // The check below runs only after the product keys are initialised, so checkLoadAds waits
        // for them too.
        ProductPurchaseHelper.initProductsKeys(mContext) {

            Log.d(
                mTAG,
                "onBillingSetupFinished:IS_SUBSCRIBED ${
                    SharedPrefs.getBoolean(
                        mContext,
                        "is_subscribed",
                        false
                    )
                }"
            )
            // Applies when the stored is_subscribed flag is true but AdsManager still reports that
            // ads are needed. The flag is then cleared and every listed delete counter is reset to
            // 1.
            if (SharedPrefs.getBoolean(
                    mContext,
                    "is_subscribed",
                    false
                ) && AdsManager(this).isNeedToShowAds
            ) {
                SharedPrefs.saveBoolean(
                    mContext,
                    "is_subscribed",
                    false
                )
                SharedPrefs.save(mContext, "deleteimage", 1)
                SharedPrefs.save(mContext, "deletevideo", 1)
                SharedPrefs.save(mContext, "deleteaudio", 1)
                SharedPrefs.save(
                    mContext, "deletedocument", 1
                )
                SharedPrefs.save(
                    mContext, "deletecontact", 1
                )
                SharedPrefs.save(mContext, "deleteother", 1)
                SharedPrefs.save(
                    mContext, "delete_corrupt_image", 1
                )
                SharedPrefs.save(
                    mContext, "delete_empty_folder", 1
                )
                SharedPrefs.save(this, "delete_clean", 1)
            }
            // Reached on every completion of initProductsKeys, whether or not the reset above ran.
            checkLoadAds()
        }
    }

    override fun onProductAlreadyOwn() {
        Log.e(mTAG, "onProductAlreadyOwn: ")
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        Log.e(mTAG, "onPurchasedSuccess: ")
        // The stored flag is read by onBillingSetupFinished on a later launch.
        SharedPrefs.saveBoolean(
            mContext,
            "is_subscribed",
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // When a timer was started and then cancelled by onPause, MainActivity opens 1000 ms after
        // resuming, and the timer is not restarted.
        if (isRunning) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                startMain()
            }, 1000)
        }
    }
}
