/*
 * Shows an AlertDialog with a yes button and an optional no button, both reporting to one
 * OnPositive callback, and can swap the dialog's fonts for an asset font.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caltabex.file.data.remover.cleaner.media.utils.OnPositive

/**
 * Not cancelable: the user leaves it only through a button. A null negative text leaves that
 * button out; a font path names an asset font for the message and the buttons.
 */
fun Context.showAlert(
    title: String, message: String, positive: String, negative: String?,
    fontPath: String?, onPositive: OnPositive
) {
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(positive) { _, _ -> onPositive.onYes() }
    // Without a negative text, onNo can never be called.
    if (negative != null) builder.setNegativeButton(negative) { _, _ -> onPositive.onNo() }
    // Fonts are set after show() because the message and button views exist only once the dialog
    // is shown.
    val dialog = builder.show()
    if (fontPath != null) {
        val typeface = Typeface.createFromAsset(assets, fontPath)
        dialog.findViewById<TextView>(android.R.id.message)?.typeface = typeface
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = typeface
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = typeface
    }
}
