package com.caltabex.file.data.remover.cleaner.media.utils

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        //prevents the onClick event if clicked in under 1.5s period.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) return
        // Each listener instance keeps its own timestamp, so separate views never block each
        // other.
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
