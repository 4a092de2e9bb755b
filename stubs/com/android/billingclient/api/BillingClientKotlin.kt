// Stand-in for billing-ktx's suspend BillingClient.acknowledgePurchase (billing-ktx is not served
// here; the billing 5.1.0 library is). It wraps the real callback form.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { cont -> acknowledgePurchase(params) { cont.resume(it) } }
