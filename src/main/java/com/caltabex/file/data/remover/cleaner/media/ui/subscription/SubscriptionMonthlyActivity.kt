/*
 * Shows the monthly subscription offer, fills the price and free-trial text from the product info
 * that ProductPurchaseHelper holds, and starts the subscription purchase. Billing is set up in
 * initAds, and results come back through the ProductPurchaseListener callbacks. A successful
 * purchase saves the subscribed flag and opens the thank-you screen through a shared launcher,
 * whose RESULT_OK calls adsCloseNext. The close icon, the back gesture and one label state all go
 * through the same back callback, which shows an interstitial before adsCloseNext. fromSplash
 * stays false until initViews reads the intent extra, so initData and adsCloseNext only see the
 * splash value if initViews has run first.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.subscription

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivitySubscriptionMonthlyBinding
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.destroyModel
import com.caltabex.file.data.remover.cleaner.media.utils.isPPlus
import com.caltabex.file.data.remover.cleaner.media.utils.setOnSingleClickListener
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.sendFirebaseEvent
import com.example.app.ads.helper.IconPosition
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.app.ads.helper.setCloseIconPosition

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SubscriptionMonthlyActivity :
    BaseBindingActivity<ActivitySubscriptionMonthlyBinding>(),
    ProductPurchaseHelper.ProductPurchaseListener {
    /**
     * Read from the "FromSplash" extra in initViews. It decides whether closing opens MainActivity
     * or returns RESULT_OK, and which limited-version label is shown.
     */
    private var fromSplash = false

    private val mTAG: String = SubscriptionMonthlyActivity::class.java.simpleName
    /**
     * Set by initData and onBillingSetupFinished. onPurchasedSuccess uses it only to pick which
     * analytics event name to send.
     */
    private var isFromFreeTrial = false
    /**
     * Cached product info for month_id. It stays null while billing has not loaded that product,
     * and then the price text is cleared.
     */
    private var skuMonthly: ProductPurchaseHelper.ProductInfo? = null

    override fun setBinding(): ActivitySubscriptionMonthlyBinding {
         return ActivitySubscriptionMonthlyBinding.inflate(layoutInflater)
    }

    override val context: AppCompatActivity
        get() = this@SubscriptionMonthlyActivity

    /**
     * From splash there is no caller to return to, so MainActivity is started before finishing.
     * Otherwise RESULT_OK tells the opener to continue.
     */
    private fun adsCloseNext() {
        if (fromSplash) {
            startActivity(Intent(this@SubscriptionMonthlyActivity, MainActivity::class.java))
            finish()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }


    /**
     * Shared by MorePlanActivity and SubThanksActivity. Only RESULT_OK closes this screen; any
     * other result leaves the user on the offer.
     */
    private val thankYouScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                adsCloseNext()
            }
        }

    private fun initBilling() {
        // A setup failure is only logged. The screen stays usable, but Start Now then shows the
        // not-ready toast because no product info exists.
        try {
            ProductPurchaseHelper.initBillingClient(this, this)
        } catch (e: Exception) {
            Log.e(mTAG, "initBillingClient: ${e.message}")
        }
    }

    private fun onBack() {
        // Registered with this activity as lifecycle owner and enabled, so it replaces the default
        // back action. The close icon and the limited-version label reach it through
        // onBackPressedDispatcher.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The ad is shown only when isNeedToShowAds is true. The completion ignores
                    // both flags and always calls adsCloseNext.
                    InterstitialAdHelper.showInterstitialAd(
                        this@SubscriptionMonthlyActivity, true,
                        AdsManager(mContext).isNeedToShowAds()
                    ) { _: Boolean, _: Boolean ->
                        adsCloseNext()
                    }
                }
            })

    }

    override fun initActions() {

        mBinding.imgClose.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.llStartNow.setOnClickListener {
            // A missing product means billing has not loaded it yet, so no purchase is attempted.
            if (ProductPurchaseHelper.getGetProductInfo(
                    resources.getString(R.string.month_id)
                ) == null
            ) {
                Toast.makeText(
                    this@SubscriptionMonthlyActivity,
                    getString(R.string.the_billing_client_is_not_ready),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                sendFirebaseEvent(
                    this@SubscriptionMonthlyActivity,
                    "DUPLICATE_FILE_REMOVER_SUBS_MONTHLY_CLICK"
                )
                // Runs in GlobalScope, not tied to this activity's lifecycle. The outcome arrives
                // through the listener callbacks, not through this coroutine.
                GlobalScope.launch {
                    ProductPurchaseHelper.subscribeProduct(
                        this@SubscriptionMonthlyActivity,
                        resources.getString(R.string.month_id), false
                    )
                }
            }
        }
        mBinding.tvTryLimitedVersion.setOnClickListener {
            // Compares the shown text with a fixed literal. Any other text opens MorePlanActivity
            // through the shared launcher, while the literal makes the label act as the close
            // action.
            if (mBinding.tvTryLimitedVersion.text != "OR TRY LIMITED VERSION") {
                thankYouScreenLauncher.launch(
                    Intent(
                        this,
                        MorePlanActivity::class.java
                    )
                )
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun initAds() {
        super.initAds()
        initBilling()
        // Preloads the interstitial with the same isNeedToShowAds flag that the back callback
        // passes when showing it.
        InterstitialAdHelper.loadAd(this@SubscriptionMonthlyActivity, AdsManager(this).isNeedToShowAds())

    }

    override fun initData() {
        if (fromSplash) {
            // From splash, the label shows only when key_new_subscription_flow is 1, and
            // try_Limited_Done is then saved as true. The default 0 hides it.
            if (SharedPrefs.getInt(
                    this@SubscriptionMonthlyActivity,
                    SharedPrefs.key_new_subscription_flow,
                    0
                ) == 1
            ) {
                mBinding.tvTryLimitedVersion.visibility = View.VISIBLE
                SharedPrefs.saveBoolean(
                    this@SubscriptionMonthlyActivity,
                    SharedPrefs.try_Limited_Done,
                    true
                )
            } else {
                mBinding.tvTryLimitedVersion.visibility = View.GONE
            }
        } else {
            // Outside the splash flow the label is always visible, with the more-plans text.
            mBinding.tvTryLimitedVersion.visibility = View.VISIBLE
            mBinding.tvTryLimitedVersion.text =
                getString(R.string.label_click_for_more_paln)
        }
        skuMonthly = ProductPurchaseHelper.getGetProductInfo(resources.getString(R.string.month_id))

        if (skuMonthly != null) {
            val price =
                ProductPurchaseHelper.getGetProductInfo(
                    resources.getString(R.string.month_id)
                )?.formattedPrice!!

            Log.d(mTAG, "initData:  Monthly Price :$price")
            val trialPeriod = skuMonthly!!.freeTrialPeriod
            Log.d(mTAG, "initData: freeTrialPeriod numberOfDay :$trialPeriod")
            // Both an empty period and the "Not Found" marker mean no trial. For example, "3 day"
            // becomes "3-day" and then "3-days" before it is formatted into the trial price text.
            if (trialPeriod.isNotEmpty() && trialPeriod != "Not Found") {
                val period = trialPeriod.replace(' ', '-') + "s"
                mBinding.tvMonthlyPrice.text = getString(
                    R.string.label_per_month_price_with_free_trial,
                    price,
                    period
                )
                mBinding.tvSubscribeBtn.text =
                    getString(R.string.label_start_free_trial)
                isFromFreeTrial = true
            } else {
                mBinding.tvMonthlyPrice.text = getString(R.string.label_per_month_price, price)
                mBinding.tvSubscribeBtn.text = getString(R.string.subscribe_now)
                isFromFreeTrial = false
            }

        } else {
            // Without product info the price is blank and the button keeps its layout text.
            mBinding.tvMonthlyPrice.text = ""
        }
    }

    override fun initViews() {
        super.initViews()
        sendFirebaseEvent(
            this@SubscriptionMonthlyActivity,
            "DUPLICATE_FILE_REMOVER_SUBS_MONTHLY_SHOW"
        )
        // This check runs before the lookup, so the default false stays when there is no intent.
        if (intent != null)
            fromSplash = intent.getBooleanExtra("FromSplash", false)
        // On devices where isPPlus is true, the close icon position is set through
        // setCloseIconPosition with LEFT_TO_RIGHT.
        if (isPPlus()) {
            mBinding.root.setCloseIconPosition(
                mBinding.imgClose,
                IconPosition.LEFT_TO_RIGHT
            )
        }
        onBack()
    }

    override fun onBillingKeyNotFound(productId: String) {
        Log.e(mTAG, "onBillingUnavailable:InAppActivity:$productId")
    }


    /**
     * After an OK response, product keys are loaded with an empty callback. The second load below
     * runs for any response code.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.e(mTAG, "onBillingSetupFinished:InAppActivity:" + billingResult.responseCode)
        Log.e(mTAG, "onBillingSetupFinished:InAppActivity:" + billingResult.debugMessage)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            ProductPurchaseHelper.initProductsKeys(
                this@SubscriptionMonthlyActivity
            ) {
            }
        }
        ProductPurchaseHelper.initProductsKeys(
            this@SubscriptionMonthlyActivity
        ) {
            Log.e(mTAG, "onBillingSetupFinished:")
            try {
                // A null skuMonthly gives null != "Not Found", which is true, so the trial event
                // is chosen. Any exception hides the price and falls back to the plain subscribe
                // label.
                isFromFreeTrial =
                    skuMonthly?.freeTrialPeriod != "Not Found"
            } catch (e: Exception) {
                Log.e(mTAG, "onBillingSetupFinished initView: catch ${e.message}")
                mBinding.tvMonthlyPrice.visibility = View.GONE
                mBinding.tvSubscribeBtn.isAllCaps = true
                mBinding.tvSubscribeBtn.text =
                    getString(R.string.subscribe_now)
            }
        }
    }

    /**
     * Only logged, so the screen stays open and nothing is saved.
     */
    override fun onProductAlreadyOwn() {
        Log.e(mTAG, "onProductAlreadyOwn:InAppActivity")
    }


    override fun onPurchasedSuccess(purchase: Purchase) {
        if (isFromFreeTrial) {
            sendFirebaseEvent(
                this@SubscriptionMonthlyActivity,
                "DUPLICATE_FILE_REMOVER_SUBS_MONTHLY_MONTH_TRIAL"
            )
        } else {
            sendFirebaseEvent(
                this@SubscriptionMonthlyActivity,
                "DUPLICATE_FILE_REMOVER_SUBS_MONTHLY_MONTH_SUCCESS"
            )
        }
        // The flag is saved before destroyModel and before the thank-you screen opens. That
        // screen's RESULT_OK then closes this one through adsCloseNext.
        SharedPrefs.saveBoolean(
            mContext,
            "is_subscribed",
            true
        )
        destroyModel()
        thankYouScreenLauncher.launch(
            Intent(
                this@SubscriptionMonthlyActivity,
                SubThanksActivity::class.java
            )
        )
    }

}
