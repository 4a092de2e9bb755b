/*
 * Wraps one private SharedPreferences file with typed accessors. Keys never written read as 0 or
 * false.
 */
package com.caltabex.file.data.remover.cleaner.media.utils.rateandexit

import android.content.Context

/**
 * Keeps the exit and rate prompt's state: the confirmed exits, whether the app was rated and
 * whether "No thanks" was chosen.
 */
class ExitSPHelper(context: Context) {

    private val prefs = context.getSharedPreferences("exit_rate", Context.MODE_PRIVATE)

    fun getExitCount(): Int = prefs.getInt("exit_count", 0)

    /**
     * This reads the count and writes it back one higher. apply saves in the background but
     * updates memory at once, so the next getExitCount sees the new value.
     */
    fun updateExitCount() = prefs.edit().putInt("exit_count", getExitCount() + 1).apply()

    fun isRated(): Boolean = prefs.getBoolean("is_rated", false)

    fun saveRate() = prefs.edit().putBoolean("is_rated", true).apply()

    fun isDismissed(): Boolean = prefs.getBoolean("is_dismissed", false)

    fun saveDismissed(dismissed: Boolean) = prefs.edit().putBoolean("is_dismissed", dismissed).apply()
}
