// Stand-in for top-level helpers of the ads library (com.example.app.ads.helper): logI and the
// close-icon placement used by the subscription screen. Its published code is not used here.
package com.example.app.ads.helper

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi

fun logI(tag: String, message: String) {
    Log.i(tag, message)
}

enum class IconPosition { LEFT_TO_RIGHT }

/**
 * Keeps a close icon clear of a display cutout: if the cutout covers the icon, LEFT_TO_RIGHT moves
 * it to the mirrored place at the other side of this view.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun View.setCloseIconPosition(icon: View, position: IconPosition) {
    post {
        val cutout = rootWindowInsets?.displayCutout ?: return@post
        val iconRect = Rect()
        icon.getGlobalVisibleRect(iconRect)
        if (cutout.boundingRects.any { Rect.intersects(it, iconRect) }) {
            when (position) {
                IconPosition.LEFT_TO_RIGHT -> icon.translationX = (width - icon.right - icon.left).toFloat()
            }
        }
    }
}
