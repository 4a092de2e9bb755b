/*
 * Builds the exit and rating dialogs as extensions on a Context that must be an Activity.
 * Confirming exit bumps the saved exit count and opens the exit screen, after an interstitial when
 * ads are on. The rating dialog passes the chosen smiley, or -1 on dismiss, through RATING to
 * OnRateListener when it closes.
 */
package com.caltabex.file.data.remover.cleaner.media.rateandfeedback

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.ExitScreenActivity
import com.caltabex.file.data.remover.cleaner.media.adshelper.AdsManager
import com.caltabex.file.data.remover.cleaner.media.common.CommonlyUsed
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.appcenter.utilities.isOnline
import com.hsalf.smilerating.SmileRating

/**
 * Carries the choice from the smiley selection or the dismiss button to the dismiss listener; -1
 * means no rating.
 */
var RATING = -1
val mTAG = "ExitDialogs"

fun Context.exitDialog() {
    try {
        // The cast fails for a non-Activity Context; the catch below then logs it and no dialog
        // appears.
        val inflater: LayoutInflater = (this as Activity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_exit, null)

        val title = dialogView.findViewById(R.id.exit_tv_title) as TextView
        val desc = dialogView.findViewById(R.id.exit_tv_desc) as TextView
        val no = dialogView.findViewById(R.id.exit_btn_no) as TextView
        val yes = dialogView.findViewById(R.id.exit_btn_yes) as TextView

        val regularFont = Typeface.createFromAsset(
            this.assets,
            CommonlyUsed.fontPath
        )
        val boldFont = Typeface.createFromAsset(
            this.assets,
            CommonlyUsed.fontPathBold
        )

        title.typeface = boldFont
        desc.typeface = regularFont
        no.typeface = regularFont
        yes.typeface = regularFont

//      alert dialog create
        val ad_view_container = dialogView.findViewById(R.id.ad_view_container) as FrameLayout

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        // Not cancelable, so the dialog closes only through the no or yes buttons.
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        no.setOnClickListener { dialog.dismiss() }
        yes.setOnClickListener {
//          save count
            ExitSPHelper(this).updateExitCount()
            dialog.dismiss()

            nextScreen()
        }
        dialog.show()

        // The ad loads after show, into the container inside the already visible dialog, only when
        // ads are enabled and the device is online.
        if (AdsManager(this).isNeedToShowAds() && isOnline()) {
            NativeAdvancedModelHelper(this as Activity).loadNativeAdvancedAd(
                NativeAdsSize.Big,
                ad_view_container
            )
        }
    } catch (e: Exception) {
        Log.e("TAG", e.toString())
    }
}

/**
 * Requires a FragmentActivity, and this cast sits outside any try, so another Context type throws.
 * With ads enabled, the exit screen opens from the interstitial helper's completion callback,
 * otherwise immediately.
 */
fun Context.nextScreen() {
    val activity = this as FragmentActivity
    if (AdsManager(activity).isNeedToShowAds()) {
        with(InterstitialAdHelper) {
            activity.isShowInterstitialAd {
                redirectNextActivity(this@nextScreen as FragmentActivity, activity)
            }
        }
    } else {
        redirectNextActivity(activity, activity)

    }
}

/**
 * Tries the store app's market URI first and, if no activity handles it, falls back to the web
 * listing for the same package name.
 */
fun Context.rateApp() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        Log.e(mTAG, e.toString())
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

fun Context.ratingDialog(listener: OnRateListener) {
    try {
        Log.i(mTAG, "Rate Dialog called")

        val inflater: LayoutInflater = (this as Activity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_rate_us, null)

        val smileRating = dialogView.findViewById(R.id.rate_smile_rating) as SmileRating
        val dismiss = dialogView.findViewById(R.id.rate_btn_dismiss) as TextView
        val rate_tv_title = dialogView.findViewById(R.id.rate_tv_title) as TextView

        val fontPath = CommonlyUsed.fontPath
        val fontRegular = Typeface.createFromAsset(
            this.assets,
            fontPath
        )
        rate_tv_title.typeface = fontRegular
        dismiss.typeface = fontRegular

//      alert dialog
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        // Dismiss persists the dismissed flag, which keeps displayExitDialog from showing this
        // dialog again, and sets RATING to -1 so the listener gets no rating.
        dismiss.setOnClickListener {
            // save
            ExitSPHelper(this).saveDismissed(true)
            RATING = -1
            dialog.dismiss()
        }
        // Both close paths end here, so the listener receives whatever RATING holds at that time.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener{
            override fun onDismiss(dialog: DialogInterface?) {
                listener.onRate(RATING)
            }
        })
        // Choosing a smiley marks the app rated and stores the smiley as RATING for the dismiss
        // listener.
        smileRating.setOnSmileySelectionListener { smiley, reselected ->

            dialog.dismiss()
            ExitSPHelper(this).saveRate()
            RATING = smiley
        }

        dialog.show()
    } catch (e: Exception){
        Log.e(mTAG, e.toString())
    }
}
/**
 * Starts ExitScreenActivity from context; activity only supplies the Intent's package context.
 */
private fun redirectNextActivity(context: FragmentActivity, activity: FragmentActivity) {
    context.startActivity(Intent(activity, ExitScreenActivity::class.java))
}
