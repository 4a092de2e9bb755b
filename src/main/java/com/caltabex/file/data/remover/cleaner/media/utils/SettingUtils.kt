/*
 * Small UI helpers: an API-level check, a debounced click extension, sharing the app's store page
 * and opening the privacy policy in a browser.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.caltabex.file.data.remover.cleaner.media.R

/**
 * True on Android 11 (R) and later, where browsing storage needs all-files access.
 */
fun isRPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Sets an [OnSingleClickListener], so taps within its window of the last accepted one are ignored.
 */
fun View.setOnSingleClickListener(block: () -> Unit) = setOnClickListener(OnSingleClickListener(block))

/**
 * Offers the app's store link through the system share chooser.
 */
fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    intent.putExtra(
        Intent.EXTRA_TEXT,
        context.getString(R.string.share_app_msg) + "\nhttps://play.google.com/store/apps/details?id=" + context.packageName
    )
    // createChooser shows the picker instead of sending straight to a default app.
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app)))
}

/**
 * Opens the privacy policy page in a browser. Called as `launchBrowser()` inside an activity or
 * as `launchBrowser(context)`.
 */
fun Context.launchBrowser(context: Context = this) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
