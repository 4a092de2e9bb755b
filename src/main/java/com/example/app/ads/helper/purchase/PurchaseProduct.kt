/*
 * Starts an in-app purchase of the given product, passing the lifetime product key list and the
 * INAPP type to the shared purchase routine.
 */
package com.example.app.ads.helper.purchase

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun purchaseProduct(activity: Activity, productId: String) {
    ProductPurchaseHelper.purchaseSelectedProduct("purchaseProduct", activity, productId, ProductPurchaseHelper.lifeTimeProductKeyList, BillingClient.ProductType.INAPP)
}
