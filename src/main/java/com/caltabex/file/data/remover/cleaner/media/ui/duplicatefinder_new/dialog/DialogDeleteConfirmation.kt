/*
 * Builds and shows a yes/close confirmation from a binding, fills it with the caller's title,
 * message, logo and button colour, and sends each button to one OnDeleteDialog answer. The dialog
 * is returned already showing, so the caller can keep it and dismiss it later.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.caltabex.file.data.remover.cleaner.media.databinding.DeleteDialogConfirmationBinding

/**
 * Yes/close confirmation with a title, message and logo, its button in the screen's colour. type
 * names what is confirmed ("ignore" or "").
 */
class DialogDeleteConfirmation(val type: String) {

    /**
     * Shows the dialog and returns it. The yes button answers onDialogYes, the close icon
     * onDialogNo; both close it first.
     */
    fun delete(
        context: Context,
        title: String,
        message: String,
        drawable: Drawable,
        color: Int,
        listener: OnDeleteDialog
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DeleteDialogConfirmationBinding.inflate(LayoutInflater.from(context))
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // With cancel turned off, back and outside taps do nothing, so each showing ends in
        // exactly one of the two answers.
        dialog.setCancelable(false)
        binding.dialogTitle.text = title
        binding.dialogMessage.text = message
        binding.logo.setImageDrawable(drawable)
        // color is a colour resource id resolved through ContextCompat, not an ARGB value.
        binding.llButton.setCardBackgroundColor(ContextCompat.getColor(context, color))
        binding.dialogOk.setOnClickListener {
            dialog.dismiss()
            listener.onDialogYes()
        }
        binding.dialogClose.setOnClickListener {
            dialog.dismiss()
            listener.onDialogNo()
        }
        dialog.show()
        return dialog
    }
}
