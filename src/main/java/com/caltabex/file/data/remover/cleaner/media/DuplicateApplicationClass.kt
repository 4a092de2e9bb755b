/*
 * Application class whose base class Hilt generates. When the process starts, it runs firebaseData
 * once, after the base onCreate has finished.
 */
package com.caltabex.file.data.remover.cleaner.media

import com.caltabex.file.data.remover.cleaner.media.utils.firebase.firebaseData
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class DuplicateApplicationClass : Hilt_DuplicateApplicationClass() {

    override fun onCreate() {
        super.onCreate()
        firebaseData()
    }
}
