/*
 * Forwards the product id to the purchase listener, if one is set.
 */
package com.example.app.ads.helper.purchase

suspend fun notifyBillingKeyNotFound(productId: String) {
    ProductPurchaseHelper.mPurchaseListener?.onBillingKeyNotFound(productId)
}
