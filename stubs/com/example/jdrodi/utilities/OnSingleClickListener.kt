// Stand-in for the maker's utility library's OnSingleClickListener (com.example.jdrodi): a click
// listener that ignores clicks coming within a second of the last one taken.
package com.example.jdrodi.utilities

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime = 0L

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (mLastClickTime != 0L && now - mLastClickTime < MIN_CLICK_INTERVAL) return
        mLastClickTime = now
        onSingleClick(v)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL = 1000L
    }
}
