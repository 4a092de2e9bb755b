// Stand-in for the maker's app-center library's isOnline (com.example.appcenter): the same check
// as com.example.jdrodi.utilities.isOnline, which it calls.
package com.example.appcenter.utilities

import android.content.Context

fun isOnline(context: Context): Boolean = com.example.jdrodi.utilities.isOnline(context)

@JvmName("isOnlineContext")
fun Context.isOnline(): Boolean = isOnline(this)
