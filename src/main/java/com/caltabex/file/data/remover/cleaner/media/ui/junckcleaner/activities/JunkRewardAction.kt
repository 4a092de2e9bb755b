/*
 * Runs the clean on the given JunkActivity, then stores 1 under "delete_clean" in SharedPrefs, in
 * that order.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.activities

import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs

internal class JunkRewardAction(private val activity: JunkActivity) : () -> Unit {
    override fun invoke() {
        activity.performClean()
        SharedPrefs.save(activity, "delete_clean", 1)
    }

}
