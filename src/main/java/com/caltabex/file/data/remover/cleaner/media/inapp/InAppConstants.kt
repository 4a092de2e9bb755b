/*
 * Holds the billing constants and shared state for the ad-removal product, plus helpers that start
 * a purchase and show a confirmation dialog. showPurchaseAlert hands the request to
 * InAppPurchaseHelper on a coroutine. purchaseHistory and PRODUCT_LIST are top-level mutable lists
 * shared across the process.
 */
package com.caltabex.file.data.remover.cleaner.media.inapp

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.Purchase
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.showAlert
import com.caltabex.file.data.remover.cleaner.media.utils.OnPositive
import com.vasu.appcenter.inapp.InAppPurchaseHelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Has two %s slots that String.format fills in order: the SKU first, then the app package.
 */
const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"

const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"

const val PRODUCT_PURCHASED = "com.duplicateremover.adsremove"

val purchaseHistory: ArrayList<Purchase> = ArrayList()

val PRODUCT_LIST: ArrayList<DaoProducts> = ArrayList()

val skuList = listOf(PRODUCT_PURCHASED)

fun Context.showPurchaseAlert(
    productId: String, fIsConsumable: Boolean, context: Context,

    ) {
    GlobalScope.launch {
        val instance = InAppPurchaseHelper.getInstance()
        // The !! throws if getInstance returns null, and because the call runs on GlobalScope, the
        // caller returns without waiting for it.
        instance!!.purchaseProduct(
            productId, fIsConsumable
        )
    }
}

/**
 * This Activity version shows remove_ads_msg in CommonlyUsed.fontPath, while the Context version
 * below shows remove_ads and passes null for the font.
 */
fun Activity.showPurchaseSuccess() {
    return this.showAlert(
        getString(R.string.app_name),
        resources.getString(R.string.remove_ads_msg),
        resources.getString(R.string.dialog_ok), null, CommonlyUsed.fontPath, object : OnPositive {
            override fun onNo() {
                super.onNo()
            }

            override fun onYes() {

            }
        })
}

fun Context.showPurchaseSuccess() {

    return this.showAlert(
        getString(R.string.app_name),
        resources.getString(R.string.remove_ads),
        resources.getString(R.string.dialog_ok), null, null, object : OnPositive {
            override fun onNo() {
                super.onNo()
            }

            override fun onYes() {

            }
        })
}
