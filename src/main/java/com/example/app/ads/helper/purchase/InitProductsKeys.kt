/*
 * Loads product details and then subscription details, and calls the completion callback on the
 * main thread once both finish.
 */
package com.example.app.ads.helper.purchase

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun initProductsKeys(context: Context, onInitializationComplete: () -> Unit) {
    ProductPurchaseHelper.initProducts(context) {
        // Subscriptions load only after products report completion, because each step starts
        // inside the previous callback.
        CoroutineScope(Dispatchers.Main).launch {
            ProductPurchaseHelper.initSubscription(context) {
                CoroutineScope(Dispatchers.Main).launch {
                    onInitializationComplete()
                }
            }
        }
    }
}
