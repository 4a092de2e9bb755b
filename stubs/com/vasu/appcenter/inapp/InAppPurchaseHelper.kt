// Stand-in for the maker's older billing helper (com.vasu.appcenter.inapp.InAppPurchaseHelper); its
// published code is not used here. There is no billing service: set-up answers unavailable, no
// products load and nothing is owned.
package com.vasu.appcenter.inapp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class InAppPurchaseHelper private constructor() {

    interface OnPurchased {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingUnavailable()
        fun onBillingKeyNotFound(productId: String)
        fun onProductAlreadyOwn()
        fun onPurchasedSuccess(purchase: Purchase)
    }

    private var listener: OnPurchased? = null

    /** Set-up finishes on the main thread, as the real client's does, always as unavailable. */
    fun initBillingClient(context: Context, listener: OnPurchased) {
        this.listener = listener
        Handler(Looper.getMainLooper()).post { listener.onBillingUnavailable() }
    }

    /** No product is ever found, so a purchase ends as "key not found" and nothing is bought. */
    fun purchaseProduct(productId: String, isConsumable: Boolean) {
        Handler(Looper.getMainLooper()).post { listener?.onBillingKeyNotFound(productId) }
    }

    fun initProducts() {
        Log.i(TAG, "initProducts: no products without billing")
    }

    companion object {
        private const val TAG = "InAppPurchaseHelper"
        private val helper by lazy { InAppPurchaseHelper() }

        fun getInstance(): InAppPurchaseHelper? = helper
    }
}
