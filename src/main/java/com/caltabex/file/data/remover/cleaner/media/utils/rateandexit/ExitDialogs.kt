/*
 * Decides what happens when the user leaves the app: either a rating prompt or a confirm-exit
 * dialog, plus a helper that opens the app's store listing. displayExitDialog reads the
 * ExitSPHelper flags and then shows either NewRateUsDialog or exitDialog. The Yes button of
 * exitDialog calls updateExitCount, destroys the three ad helpers and finishes the activities.
 * rateApp tries the market: scheme first and falls back to the https listing.
 */
package com.caltabex.file.data.remover.cleaner.media.utils.rateandexit

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.caltabex.file.data.remover.cleaner.media.databinding.LayoutDialogExitBinding
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.sendFirebaseEvent
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.openad.AppOpenAdHelper

private const val mTAG = "ExitDialogs"
/**
 * Exit count at which the rating prompt starts to appear. With a count of 3, displayExitDialog
 * shows the exit dialog; with 4 or more it shows NewRateUsDialog.
 */
const val rateDialogCount = 4

fun Activity.displayExitDialog() {
    val sharedPreferenceHelper = ExitSPHelper(this)
    Log.d("EXIT_COUNT", "displayExitDialog: exit count = ${sharedPreferenceHelper.getExitCount()}")
    Log.d("EXIT_COUNT", "CONDITION: is rated:${sharedPreferenceHelper.isRated()}==exit count:${sharedPreferenceHelper.getExitCount()}==dialog dismissed:${sharedPreferenceHelper.isDismissed()}")
    // All three conditions must hold, so once isRated or isDismissed is true the prompt is skipped
    // whatever the count.
    if (!sharedPreferenceHelper.isRated() && sharedPreferenceHelper.getExitCount() >= rateDialogCount && !sharedPreferenceHelper.isDismissed()) {
        NewRateUsDialog(this).show()
        sendFirebaseEvent(this, "DUPLICATE_FILE_REMOVER_RATE_SHOW")
    } else {
        exitDialog(this)
    }
}

fun Context.exitDialog(activity: Activity) {
    try {
        val binding = LayoutDialogExitBinding.inflate(activity.layoutInflater)

        val dialogBuilder = AlertDialog.Builder(this).setView(binding.root)
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close it.
        dialogBuilder.setCancelable(false)
        val alertExitDialog = dialogBuilder.create()

        binding.exitBtnNo.setOnClickListener {
            alertExitDialog.dismiss()
        }

        binding.exitBtnYes.setOnClickListener {
            // Runs only on a confirmed exit and not on No, so the count tracks exits the user went
            // through with.
            ExitSPHelper(this@exitDialog).updateExitCount()
            alertExitDialog.dismiss()
            AppOpenAdHelper.destroy()
            NativeAdModelHelper.destroy()
            InterstitialAdHelper.destroy()
            // Runs after the ad helpers are destroyed. It finishes this activity and the ones
            // below it in the task that share its affinity.
            activity.finishAffinity()
        }

        alertExitDialog.show()

    } catch (e: Exception) {
        Log.e(mTAG, e.toString())
    }
}

fun Context.rateApp() {
    try {
        val url = "market://details?id=$packageName"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Log.e(mTAG, e.toString())
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
