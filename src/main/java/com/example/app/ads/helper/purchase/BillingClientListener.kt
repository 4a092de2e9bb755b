/*
 * Reacts to billing connection events: a disconnect is only logged, while a finished setup is
 * logged and, for two response codes, forwarded to the shared purchase listener.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.app.ads.helper.logI

class BillingClientListener: BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        logI(ProductPurchaseHelper.TAG, "onBillingServiceDisconnected: =>> DISCONNECTED")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.logResponseCode("onBillingSetupFinished: ", billingResult)
        // Any other code is logged but never reaches the listener, so it hears only OK or
        // BILLING_UNAVAILABLE.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                ProductPurchaseHelper.mPurchaseListener?.onBillingSetupFinished(billingResult)
            }
        }
    }
}
