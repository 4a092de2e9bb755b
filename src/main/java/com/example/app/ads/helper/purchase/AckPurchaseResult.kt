/*
 * Acknowledges a purchase through the shared billing client, suspending until the billing library
 * returns its result.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

suspend fun ackPurchaseResult(acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder): BillingResult? {
    // Returns null, without acknowledging, when no client exists yet.
    val client = ProductPurchaseHelper.mBillingClient ?: return null
    val ackPurchaseResult: BillingResult = client.acknowledgePurchase(acknowledgePurchaseParams.build())
    return ackPurchaseResult
}
