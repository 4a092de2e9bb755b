/*
 * Chooses the rating dialog over the exit dialog once exits reach rateDialogCount, unless the user
 * has already rated or dismissed it.
 */
package com.caltabex.file.data.remover.cleaner.media.rateandfeedback

import android.app.Activity

const val rateDialogCount = 5

fun Activity.displayExitDialog() {

    val helper = ExitSPHelper(this)

    when {
        !helper.isRated() && helper.getExitCount() >= rateDialogCount && !helper.isDismissed() -> {
            ratingDialog(object : OnRateListener {
                override fun onRate(rate: Int) {
                    // A rating of 3 or more opens the store, 0 to 2 opens feedback, and -1
                    // (dismissed) does nothing.
                    when {
                        rate >= 3 -> {
                            rateApp()
                        }
                        rate >= 0 -> {
                            startActivity(FeedbackActivity.newIntent(this@displayExitDialog, rate = rate))
                        }
                    }
                }
            })
        }
        else -> {
            exitDialog()
        }
    }
}
