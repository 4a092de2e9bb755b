/*
 * Top-level helpers for views and activities: a global flag, shortcuts for strings and the
 * inflater from a Context, chainable visibility setters, and status-bar show and hide that branch
 * on Android 11 (API 30).
 */
package com.caltabex.file.data.remover.cleaner.media.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.StringRes

var isInterstitialAdShow = false

fun Context.getStringRes(@StringRes id: Int): String {
    return this.resources.getString(id)
}

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Visibility is assigned only when it differs, and the same view is returned so calls can be
 * chained; the two siblings below follow this pattern.
 */
fun View.getGone(): View {
    if (this.visibility != View.GONE)
        this.visibility = View.GONE
    return this
}

fun View.getVisible(): View {
    if (this.visibility != View.VISIBLE)
        this.visibility = View.VISIBLE
    return this
}

fun View.getInvisible(): View {
    if (this.visibility != View.INVISIBLE)
        this.visibility = View.INVISIBLE
    return this
}

fun setTestDeviceIds() {
}

fun Activity.showStatusBar() {
    // From API 30, drawing behind the system bars is enabled before the status bar is shown; older
    // releases use legacy flags that extend the layout under a status bar that stays visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.show(WindowInsets.Type.statusBars())
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    }
}

fun Activity.hideStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window?.insetsController?.let {
            // A swipe brings the hidden bars back briefly, and they then hide again.
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsets.Type.statusBars())
        }
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}
