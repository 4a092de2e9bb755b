package com.caltabex.file.data.remover.cleaner.media.utils

import android.os.Build

/**
 * True on Android 13 (API 33) and later.
 */
fun isTiramisuPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
