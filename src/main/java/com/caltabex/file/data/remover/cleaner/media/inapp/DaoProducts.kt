package com.caltabex.file.data.remover.cleaner.media.inapp

import com.android.billingclient.api.SkuDetails

/**
 * Bundles a product's ID, price text and currency code with its billing SkuDetails.
 */
data class DaoProducts(
    val productId: String,
    val priceOfProduct: String,
    val currencyCode: String,
    val skuDetails: SkuDetails
)
