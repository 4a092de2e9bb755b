// Stand-in for the ads library's ProductPurchaseHelper (Play billing wrapper), whose published code
// is not used here. There is no billing service: set-up answers BILLING_UNAVAILABLE, no product
// details load and nothing is owned. Only a test may hand a purchase to the listener
// (deliverTestPurchase). It has the members the committed purchase/*.kt files use, and it builds
// whether or not those files are in the build.
package com.example.app.ads.helper.purchase

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.logI

object ProductPurchaseHelper {
    const val TAG = "ProductPurchaseHelper"

    /** No Play billing client exists in this build, so it stays null. */
    var mBillingClient: BillingClient? = null
    var mPurchaseListener: ProductPurchaseListener? = null
    var isConsumable = false
    val lifeTimeProductKeyList: ArrayList<String> = ArrayList()
    private val subscriptionKeyList: ArrayList<String> = ArrayList()
    private val mainHandler = Handler(Looper.getMainLooper())

    interface ProductPurchaseListener {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingKeyNotFound(productId: String)
        fun onPurchasedSuccess(purchase: Purchase)
        fun onProductAlreadyOwn()
    }

    data class ProductInfo(val formattedPrice: String, val freeTrialPeriod: String)

    fun logResponseCode(msg: String, billingResult: BillingResult) {
        logI(TAG, "$msg${billingResult.responseCode} ${billingResult.debugMessage}")
    }

    /** Set-up finishes on the main thread, as the real client's does, always as unavailable. */
    fun initBillingClient(context: Context, listener: ProductPurchaseListener) {
        mPurchaseListener = listener
        val result = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            .setDebugMessage("No billing service in this build").build()
        mainHandler.post {
            logResponseCode("onBillingSetupFinished: ", result)
            mPurchaseListener?.onBillingSetupFinished(result)
        }
    }

    /** Loads products, then subscriptions, then calls back on the main thread. */
    fun initProductsKeys(context: Context, onInitializationComplete: () -> Unit) {
        initProducts(context) {
            initSubscription(context) { mainHandler.post { onInitializationComplete() } }
        }
    }

    /** Without a billing service no product details load. */
    fun initProducts(context: Context, onComplete: () -> Unit) {
        logI(TAG, "initProducts: no product details without billing")
        onComplete()
    }

    fun initSubscription(context: Context, onComplete: () -> Unit) {
        logI(TAG, "initSubscription: no subscription details without billing")
        onComplete()
    }

    /** Nothing loaded, so there is never product info. */
    fun getGetProductInfo(productId: String): ProductInfo? = null

    fun subscribeProduct(activity: Activity, productId: String, isConsumable: Boolean) {
        this.isConsumable = isConsumable
        purchaseSelectedProduct("subscribeProduct", activity, productId, subscriptionKeyList, BillingClient.ProductType.SUBS)
    }

    /** The product is never among the loaded details, so the listener hears the key was not found. */
    fun purchaseSelectedProduct(tag: String, activity: Activity, productId: String, keyList: ArrayList<String>, productType: String) {
        logI(TAG, "$tag: $productId ($productType) not available, ${keyList.size} keys loaded")
        mainHandler.post { mPurchaseListener?.onBillingKeyNotFound(productId) }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            mBillingClient?.acknowledgePurchase(params) { logResponseCode("acknowledgePurchase: ", it) }
        }
    }

    fun consumePurchase(purchase: Purchase) {
        mBillingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
            logResponseCode("consumePurchase: ", result)
        }
    }

    /** Percentage saved by the yearly price against twelve monthly ones, and the yearly price per month. */
    fun getMonthBaseYearlyDiscount(monthPrice: String, yearPrice: String, onResult: (Double, String) -> Unit) {
        val amount = Regex("[\\d.,]+")
        val month = amount.find(monthPrice)!!.value.replace(",", "").toDouble()
        val yearText = amount.find(yearPrice)!!.value
        val monthBase = yearText.replace(",", "").toDouble() / 12
        onResult((1 - monthBase / month) * 100, yearPrice.replace(yearText, String.format("%.2f", monthBase)))
    }

    /** For tests only: delivers a purchase to the registered listener as the billing service would. */
    fun deliverTestPurchase(purchase: Purchase) {
        mPurchaseListener?.onPurchasedSuccess(purchase)
    }
}
