/*
 * Gives Java callers a static connectivity check that passes the context straight to isOnline.
 */
package com.caltabex.file.data.remover.cleaner.media.common

import android.content.Context
import com.example.jdrodi.utilities.isOnline

/**
 * Whether the device is online: the same check as the rest of the app's isOnline.
 */
object NetworkManager {
    @JvmStatic
    fun isInternetConnected(context: Context): Boolean = isOnline(context)
}
