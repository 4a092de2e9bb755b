// Stand-in for the maker's utility library's isOnline (com.example.jdrodi): a real check that the
// active network is connected. com.example.appcenter.utilities.isOnline calls this one.
package com.example.jdrodi.utilities

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isOnlineContext")
fun Context.isOnline(): Boolean = isOnline(this)
