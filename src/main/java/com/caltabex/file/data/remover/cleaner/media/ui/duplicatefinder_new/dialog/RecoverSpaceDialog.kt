/*
 * Builds and shows the after-delete dialog with the caller's title and ready-formatted size text,
 * then returns it still showing. The screen's colour tints the logo background and fills the
 * rescan button. The two buttons map to the OnRecoverSpaceDialog answers, so a caller that only
 * wants rescan can keep the empty default of onDialogNo.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.caltabex.file.data.remover.cleaner.media.databinding.DeleteRecoverSpaceBinding

/**
 * Result of a delete: what was cleaned and the space freed. Rescan answers onDialogYes, OK
 * answers onDialogNo; both close it first.
 */
class RecoverSpaceDialog {

    fun recoverSpace(
        context: Context,
        title: String,
        size: String,
        color: Int,
        listener: OnRecoverSpaceDialog
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DeleteRecoverSpaceBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Not cancelable, so the dialog ends only through rescan or OK, and the listener always
        // hears one of them.
        dialog.setCancelable(false)
        binding.mTitle.text = title
        binding.dialogSize.text = size
        binding.logoBg.setColorFilter(ContextCompat.getColor(context, color))
        binding.dialogRescan.setCardBackgroundColor(ContextCompat.getColor(context, color))
        binding.dialogRescan.setOnClickListener {
            dialog.dismiss()
            listener.onDialogYes()
        }
        binding.dialogOk.setOnClickListener {
            dialog.dismiss()
            listener.onDialogNo()
        }
        dialog.show()
        return dialog
    }
}
