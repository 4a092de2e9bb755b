/*
 * Acknowledges a purchase first, then also consumes it when the helper is set for consumable
 * products.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.Purchase

suspend fun handlePurchase(purchase: Purchase) {
    ProductPurchaseHelper.acknowledgePurchase(purchase)
    if (ProductPurchaseHelper.isConsumable)
        ProductPurchaseHelper.consumePurchase(purchase)
}
