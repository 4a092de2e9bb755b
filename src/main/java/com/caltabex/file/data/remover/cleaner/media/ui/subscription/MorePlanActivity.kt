/*
 * Shows a choice between a monthly and a yearly subscription, filling prices, the yearly discount
 * and trial labels from ProductPurchaseHelper, and starts the purchase of whichever plan is
 * selected. initViews caches both product infos, and initData needs both of them; if either is
 * missing it shows a toast and closes. Tapping a plan card calls setupUI and sets mode, which the
 * main button reads to choose the product id. A purchase reported to the ProductPurchaseListener
 * callback logs an analytics event, stores the subscribed flag and opens the thanks screen, whose
 * OK result is passed back to this screen's caller.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.subscription

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityMorePlanBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.destroyModel
import com.caltabex.file.data.remover.cleaner.media.utils.launchBrowser
import com.caltabex.file.data.remover.cleaner.media.utils.setOnSingleClickListener
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.sendFirebaseEvent
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MorePlanActivity : BaseBindingActivity<ActivityMorePlanBinding>(),
    ProductPurchaseHelper.ProductPurchaseListener {
    /**
     * Both are assigned only in initViews and stay null when the helper has no info for that
     * product id.
     */
    private var skuMonthly: ProductPurchaseHelper.ProductInfo? = null
    private var skuYearly: ProductPurchaseHelper.ProductInfo? = null
    /**
     * Formatted prices, used only for the price labels and for logging.
     */
    private var yearPrice: String = ""
    private var monthPrice: String = ""
    /**
     * The yearly product's free trial period, set near the end of initData. Empty or "Not Found"
     * means the yearly button shows the plain subscribe label.
     */
    private var trial = ""
    /**
     * These are rewritten by setupUI each time a plan is shown, so onPurchasedSuccess reports a
     * trial or a paid event according to the label last shown for that plan.
     */
    private var isFromFreeTrialMonthly = false
    private var isFromFreeTrialYearly = false
    /**
     * Either "year" or "month". It starts as "year" to match the setupUI(SubUI.Year) call in
     * initData.
     */
    private var mode = "year"
    private enum class SubUI {
        Month,
        Year,
    }

    private val mTAG = MorePlanActivity::class.java.simpleName

    /**
     * If this throws, the error is only logged and none of the listener callbacks below will
     * arrive.
     */
    private fun initBilling() {
        try {
            ProductPurchaseHelper.initBillingClient(this, this@MorePlanActivity)
        } catch (e: Exception) {
            Log.e(mTAG, "initBilling: ")
        }
    }

    private fun onBack() {
        // The callback is bound to this activity's lifecycle. Back only finishes, so the caller
        // gets no RESULT_OK.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
    /**
     * The Month branch updates the button only when skuMonthly is non-null. For example, a trial
     * period of "3 Day" is passed to the string as "3 Days".
     */
    private fun setupUI(fType: SubUI) {
        when (fType) {
            SubUI.Month -> {
                mBinding.cvMonthBorder.visibility = View.VISIBLE
                mBinding.cvYearBorder.visibility = View.GONE
                skuMonthly?.let {
                    if (it.freeTrialPeriod.isNotEmpty() && it.freeTrialPeriod != "Not Found") {
                        mBinding.btn3DayTrail.text =
                            getString(R.string.more_btn_free, "${it.freeTrialPeriod}s")
                        isFromFreeTrialMonthly = true
                    } else {
                        mBinding.btn3DayTrail.text =
                            getString(R.string.subscribe_now)
                        isFromFreeTrialMonthly = false
                    }
                }

            }

            SubUI.Year -> {
                mBinding.cvYearBorder.visibility = View.VISIBLE
                mBinding.tvYearDiscount.visibility = View.VISIBLE
                mBinding.cvMonthBorder.visibility = View.GONE
                mBinding.tvMonthDiscount.visibility = View.GONE
                // If initData's try block threw before trial was assigned, trial is still empty
                // here and the button shows the subscribe label.
                if (trial.isNotEmpty() && trial != "Not Found") {
                    mBinding.btn3DayTrail.text =
                        getString(R.string.more_btn_free, skuMonthly!!.freeTrialPeriod)
                    isFromFreeTrialYearly = true
                } else {
                    mBinding.btn3DayTrail.text = getString(R.string.subscribe_now)
                    isFromFreeTrialYearly = false
                }
            }
        }
    }
    /**
     * This is registered as a property initializer, so registration happens before the activity
     * starts, as the Activity Result API requires. Only RESULT_OK closes this screen.
     */
    private val thankYouScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override val context: AppCompatActivity get() {
        return this@MorePlanActivity
    }

    override fun initData() {
        // Both product infos are needed for the prices and the discount; otherwise the screen
        // shows a toast and closes.
        if (skuYearly != null && skuMonthly != null) {
            try {
                // The !! throws when the helper returns null. The catch below then hides tvYear
                // and tvMonth, but setupUI still runs afterwards.
                yearPrice = ProductPurchaseHelper.getGetProductInfo(resources.getString( R.string.year_id))?.formattedPrice!!
                monthPrice = ProductPurchaseHelper.getGetProductInfo(resources.getString(
                    R.string.month_id))?.formattedPrice!!
                mBinding.tvYearPrice.text = yearPrice
                mBinding.tvMonthPrice.text = monthPrice

                Log.e(mTAG, "initViewAction: $yearPrice : $monthPrice")

                ProductPurchaseHelper.getMonthBaseYearlyDiscount(
                    skuMonthly!!.formattedPrice,
                    skuYearly!!.formattedPrice
                ) { yearlyDiscountPercentage, yearlyMonthBaseDiscountPrice ->
                    Log.e(mTAG, "getSubscriptionPrice: yearlyDiscountPercentage $yearlyDiscountPercentage" )
                    Log.e(mTAG, "getSubscriptionPrice: yearlyMonthBaseDiscountPrice $yearlyMonthBaseDiscountPrice" )
                    // The percentage is truncated. For example, 37.8 becomes 37, giving "Save 37%"
                    // if the save string is "Save".
                    mBinding.tvYearDiscount.text = resources.getString(R.string.save) + " " + "${yearlyDiscountPercentage.toInt()}%"
                    // This shows the yearly price spread over months, as computed by the helper.
                    mBinding.conYearTvDes.text = "(${yearlyMonthBaseDiscountPrice} /Month)"

                }




                // "Not Found" is the no-trial marker used throughout this class. Only when the
                // marker is absent does the monthly description change.
                if (skuMonthly!!.freeTrialPeriod == "Not Found") {

                } else {
                    skuMonthly!!.freeTrialPeriod.replace(' ', '-')
                    mBinding.conMonthTvDes.setText("s Free trial")
                }
                Log.d(mTAG, "initData: freeTrialPeriod=${skuMonthly!!.freeTrialPeriod}")

                trial = skuYearly!!.freeTrialPeriod
                Log.e(mTAG, "initViewAction2: ${trial}")

            } catch (e: Exception) {
                e.printStackTrace()
                mBinding.tvYear.visibility = View.GONE
                mBinding.tvMonth.visibility = View.GONE
            }
            // This runs on both the success path and the exception path, so the yearly card is
            // always preselected, consistent with mode starting as "year".
            setupUI(SubUI.Year)
        } else {
            mBinding.tvYear.visibility = View.GONE
            mBinding.tvMonth.visibility = View.GONE
            Toast.makeText(this, getString(R.string.billing_client_not_ready), Toast.LENGTH_SHORT).show()
            finish()
        }

    }

    override fun initViews() {
        super.initViews()
        sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_SHOW")
        // These are the only assignments of skuMonthly and skuYearly. Their values at this point
        // decide whether initData fills the screen or closes it.
        skuMonthly = ProductPurchaseHelper.getGetProductInfo(resources.getString(R.string.month_id))
        skuYearly = ProductPurchaseHelper.getGetProductInfo(resources.getString(R.string.year_id))
        onBack()
    }

    override fun initActions() {
        mBinding.tvTermsOfService.setOnClickListener {
            launchBrowser()
        }
        // The single-click listener keeps the button from firing twice in quick succession. Any
        // mode other than "year" or "month" does nothing.
        mBinding.btn3DayTrail.setOnSingleClickListener {
            if (mode.equals("year")){
                sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_YEARLY_CLICK")
                GlobalScope.launch { ProductPurchaseHelper.subscribeProduct(this@MorePlanActivity, resources.getString(R.string.year_id),false) }
            } else if (mode.equals("month")){
                sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_MONTHLY_CLICK")
                GlobalScope.launch { ProductPurchaseHelper.subscribeProduct(this@MorePlanActivity, resources.getString(R.string.month_id),false) }
            }


        }
        // The cvMonth and cvYear listeners both change the visuals first and then set mode, which
        // the main button reads at its next click.
        mBinding.cvMonth.setOnClickListener {
            setupUI(SubUI.Month)
            mode = "month"
        }
        mBinding.cvYear.setOnClickListener {
            setupUI(SubUI.Year)
            mode = "year"
        }
        mBinding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun initAds() {
        super.initAds()
        initBilling()
        // The flag from AdsManager tells the helper whether ads should be loaded at all.
        InterstitialAdHelper.loadAd(this@MorePlanActivity, AdsManager(this@MorePlanActivity).isNeedToShowAds())
    }

    override fun setBinding(): ActivityMorePlanBinding {
        return ActivityMorePlanBinding.inflate(layoutInflater)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Product keys are loaded only after billing setup reports back. The completion callback
        // is empty.
        ProductPurchaseHelper.initProductsKeys(this@MorePlanActivity) { }
    }

    override fun onBillingKeyNotFound(productId: String) {

    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        // The product id is read from the purchase's original JSON. getString throws JSONException
        // if the key is absent.
        val productId = JSONObject(purchase.originalJson).getString("productId")
        if (productId == resources.getString(R.string.month_id)) {
            if (isFromFreeTrialMonthly) {
                sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_MONTHLY_TRIAL")
            } else {
                sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_MONTHLY_SUCCESS")
            }
        } else if (productId == resources.getString(R.string.year_id)) {
            if (isFromFreeTrialYearly) {
                sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_YEAR_TRIAL")
            } else {
                sendFirebaseEvent(this@MorePlanActivity,"DUPLICATE_FILE_REMOVER_SUBS_MORE_PLAN_YEARLY_SUCCESS")
            }
        }
        // The subscribed flag is saved before the thanks screen opens, so it is stored even if the
        // user leaves that screen without an OK result.
        SharedPrefs.saveBoolean(mContext,"is_subscribed",true)
        destroyModel()
        thankYouScreenLauncher.launch(Intent(this@MorePlanActivity, SubThanksActivity::class.java))
    }

    override fun onProductAlreadyOwn() {

    }
}
