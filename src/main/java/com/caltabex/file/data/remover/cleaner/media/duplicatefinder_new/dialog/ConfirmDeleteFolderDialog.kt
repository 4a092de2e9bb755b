/*
 * Builds and immediately shows a Yes/No confirmation dialog on construction; the callback runs
 * only when Yes is tapped, while No or Back just close it.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.dialog

import android.app.Activity
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.caltabex.file.data.remover.cleaner.media.R

class ConfirmDeleteFolderDialog(
        activity: Activity,
        message: String,
        title: String,
        warningMessage: String,
        val callback: () ->Unit
    ) {
        /**
         * Assigned once in init and read again by dialogConfirmed when Yes is tapped.
         */
        var dialog: AlertDialog
        init {
            val view = activity.layoutInflater.inflate(R.layout.dialog_confirmation, null)

            view.findViewById<TextView>(R.id.message).text = message
            view.findViewById<TextView>(R.id.messageWarning)!!.text = warningMessage

            // The null listener makes No simply dismiss the dialog without calling back.
            val builder = AlertDialog.Builder(activity,R.style.MyAlertDialogNew)
                .setPositiveButton(R.string.yes) { _, _ -> dialogConfirmed() }
                .setNegativeButton(R.string.no, null)

            dialog = builder.create()
            dialog.apply {
                setView(view)
                setTitle(HtmlCompat.fromHtml("<font color='#621E46'>$title</font>", HtmlCompat.FROM_HTML_MODE_COMPACT))
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Outside taps are ignored, but Back can still cancel, since cancelable is left at
                // its default.
                setCanceledOnTouchOutside(false)
                show()

                // Buttons are looked up only after show(), because the dialog creates them when
                // shown.
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(view.context.resources.getColor(R.color.colorPrimary))
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(view.context.resources.getColor(R.color.colorPrimary))
                getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(view.context.resources.getColor(R.color.colorPrimary))
            }
            dialog.window?.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.dialog_bg))
        }

        private fun dialogConfirmed() {
            // Dismissing first closes the dialog before whatever the callback starts.
            dialog.dismiss()
            callback()
        }
    }
