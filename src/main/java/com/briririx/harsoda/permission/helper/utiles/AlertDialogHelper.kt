package com.briririx.harsoda.permission.helper.utiles

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog

/**
 * Colors the whole text in place and returns the same builder, so callers may chain or reassign
 * freely. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end from picking up the
 * color.
 */
private fun getColorSpannableString(
    fSource: SpannableStringBuilder,
    @ColorInt fColor: Int
): SpannableStringBuilder {
    fSource.setSpan(
        ForegroundColorSpan(fColor),
        0,
        fSource.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return fSource
}

/**
 * Same in-place pattern as the color helper, but it attaches a TypefaceSpan over the full current
 * length.
 */
private fun getTypefaceSpannableString(
    fSource: SpannableStringBuilder,
    fTypeface: Typeface
): SpannableStringBuilder {
    fSource.setSpan(
        TypefaceSpan(fTypeface),
        0,
        fSource.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return fSource
}

/**
 * This function will show a dialog for the given attributes. When negative or neutral attribute
 * will not passed, their related button will not be inflate in the dialog.
 *
 * @param fTitle                String value of the dialog title.
 * @param fMessage              String value of the dialog message.
 * @param fPositiveText         String value of positive button text.
 * @param fNegativeText         String value of negative button text.
 * @param fNeutralText          String value of neutral button text.
 * @param fTitleColor           Color value for the title color.
 * @param fMessageColor         Color value for the message color.
 * @param fPositiveColor        Color value for the positive button color.
 * @param fNegativeColor        Color value for the negative button color.
 * @param fNeutralColor         Color value for the neutral button color.
 * @param fAllButtonsColor      Color value for the all button's color.
 * @param fAllTextColor         Color value for the all text color.
 * @param fTitleTypeface        Typeface for the title.
 * @param fMessageTypeface      Typeface for the message.
 * @param fPositiveTypeface     Typeface for the positive button.
 * @param fNegativeTypeface     Typeface for the negative button.
 * @param fNeutralTypeface      Typeface for the neutral button.
 * @param fAllButtonsTypeface   Typeface for the all button's.
 * @param fAllTextTypeface      Typeface for the all text.
 * @param fButtonClickListener  Listener notified when a dialog button is clicked.
 */
@JvmName("showAlert")
@JvmOverloads
fun Context.showAlert(
    fTitle: String? = null,
    fMessage: String? = null,
    fPositiveText: String? = null,
    fNegativeText: String? = null,
    fNeutralText: String? = null,
    @ColorInt fTitleColor: Int? = null,
    @ColorInt fMessageColor: Int? = null,
    @ColorInt fPositiveColor: Int? = null,
    @ColorInt fNegativeColor: Int? = null,
    @ColorInt fNeutralColor: Int? = null,
    @ColorInt fAllButtonsColor: Int? = null,
    @ColorInt fAllTextColor: Int? = null,
    fTitleTypeface: Typeface? = null,
    fMessageTypeface: Typeface? = null,
    fPositiveTypeface: Typeface? = null,
    fNegativeTypeface: Typeface? = null,
    fNeutralTypeface: Typeface? = null,
    fAllButtonsTypeface: Typeface? = null,
    fAllTextTypeface: Typeface? = null,
    fButtonClickListener: OnAlertButtonClickListener
) {
    val builder = AlertDialog.Builder(this)
    // Declared before the button lambdas so they can capture it. It stays null until create()
    // below, but the lambdas only run after show(), so by then it is set.
    var dialogRef : AlertDialog? = null
    // Back press and outside touches cannot close the dialog, so it ends only through a button. If
    // all three button texts are null, the user has no way to close it.
    builder.setCancelable(false)

    // if title is not null, will add to the dialog
    fTitle?.let {
        var modifiedString = SpannableStringBuilder(fTitle)
        // set color to the title text.
        if (fTitleColor != null) {
            modifiedString = getColorSpannableString(modifiedString, fTitleColor)
        }
        // set all text color to the title text, if color is not null.
        if (fAllTextColor != null) {
            // The all-text color span is added after the title color span and covers the same
            // range, so the later span is drawn last and its color shows when both are given.
            modifiedString = getColorSpannableString(modifiedString, fAllTextColor)
        }
        // Typeface the title text if fTitleTypeface attribute is not null.
        if (fTitleTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fTitleTypeface)
        }
        // Typeface the title text if fAllTextTypeface is not null.
        if (fAllTextTypeface != null) {
            // The all-text typeface span is added after the title typeface span, over the same
            // range.
            modifiedString = getTypefaceSpannableString(modifiedString, fAllTextTypeface)
        }
        // set the spannable string to the dialog.
        builder.setTitle(modifiedString)
    }

    // if message is not null, will add to the dialog
    fMessage?.let {
        var modifiedString = SpannableStringBuilder(fMessage)
        // set color to the message text.
        if (fMessageColor != null) {
            modifiedString = getColorSpannableString(modifiedString, fMessageColor)
        }
        // set all text color to the message text, if color is not null.
        if (fAllTextColor != null) {
            modifiedString = getColorSpannableString(modifiedString, fAllTextColor)
        }
        // Typeface the message text if fMessageTypeface attribute is not null.
        if (fMessageTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fMessageTypeface)
        }
        // Typeface the message text if fAllTextTypeface is not null.
        if (fAllTextTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fAllTextTypeface)
        }
        // set the spannable string to the dialog.
        builder.setMessage(modifiedString)
    }

    // if positive text is not null, will add to the button in dialog
    fPositiveText?.let {
        var modifiedString = SpannableStringBuilder(fPositiveText)
        // set color to the positive button text.
        if (fPositiveColor != null) {
            modifiedString = getColorSpannableString(modifiedString, fPositiveColor)
        }
        // set all buttons color to the positive button text, if color is not null.
        if (fAllButtonsColor != null) {
            // Buttons take fAllButtonsColor but never fAllTextColor. The all-buttons span is added
            // after fPositiveColor, so it is drawn last when both are set.
            modifiedString = getColorSpannableString(modifiedString, fAllButtonsColor)
        }
        // Typeface the positive text if fPositiveTypeface attribute is not null.
        if (fPositiveTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fPositiveTypeface)
        }
        // Typeface the positive text if fAllButtonsTypeface is not null.
        if (fAllButtonsTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fAllButtonsTypeface)
        }
        // Typeface the positive text if fAllTextTypeface is not null.
        if (fAllTextTypeface != null) {
            // Unlike the color, the all-text typeface also reaches buttons. It is added last,
            // after the per-button and all-buttons typefaces.
            modifiedString = getTypefaceSpannableString(modifiedString, fAllTextTypeface)
        }
        // set the spannable string to the dialog button.
        builder.setPositiveButton(modifiedString) { _, _ ->
            dialogRef?.dismiss()
            fButtonClickListener.onPositiveButtonClick()
        }
    }

    // if negative text is not null, will add to the button in dialog
    fNegativeText?.let {
        var modifiedString = SpannableStringBuilder(fNegativeText)
        // set color to the negative button text.
        if (fNegativeColor != null) {
            modifiedString = getColorSpannableString(modifiedString, fNegativeColor)
        }
        // set all buttons color to the negative button text, if color is not null.
        if (fAllButtonsColor != null) {
            // Same layering as the positive button: fAllButtonsColor is added after
            // fNegativeColor.
            modifiedString = getColorSpannableString(modifiedString, fAllButtonsColor)
        }
        // Typeface the negative text if fNegativeTypeface attribute is not null.
        if (fNegativeTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fNegativeTypeface)
        }
        // Typeface the negative text if fAllButtonsTypeface is not null.
        if (fAllButtonsTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fAllButtonsTypeface)
        }
        // Typeface the negative text if fAllTextTypeface is not null.
        if (fAllTextTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fAllTextTypeface)
        }
        // set the spannable string to the dialog button.
        builder.setNegativeButton(modifiedString) { _, _ ->
            dialogRef?.dismiss()
            fButtonClickListener.onNegativeButtonClick()
        }
    }

    // if neutral text is not null, will add to the button in dialog
    fNeutralText?.let {
        var modifiedString = SpannableStringBuilder(fNeutralText)
        // set color to the neutral button text.
        if (fNeutralColor != null) {
            modifiedString = getColorSpannableString(modifiedString, fNeutralColor)
        }
        // set all buttons color to the neutral button text, if color is not null.
        if (fAllButtonsColor != null) {
            // Same layering as the positive button: fAllButtonsColor is added after fNeutralColor.
            modifiedString = getColorSpannableString(modifiedString, fAllButtonsColor)
        }
        // Typeface the neutral text if fNeutralTypeface attribute is not null.
        if (fNeutralTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fNeutralTypeface)
        }
        // Typeface the neutral text if fAllButtonsTypeface is not null.
        if (fAllButtonsTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fAllButtonsTypeface)
        }
        // Typeface the neutral text if fAllTextTypeface is not null.
        if (fAllTextTypeface != null) {
            modifiedString = getTypefaceSpannableString(modifiedString, fAllTextTypeface)
        }
        // set the spannable string to the dialog button.
        builder.setNeutralButton(modifiedString) { _, _ ->
            dialogRef?.dismiss()
            fButtonClickListener.onNeutralButtonClick()
        }
    }

    // Must come after every builder call; setters applied to the builder afterwards would not
    // reach this dialog. Assigning here is what makes the dismiss calls in the button lambdas
    // non-null.
    dialogRef = builder.create()
    // show the dialog
    dialogRef.show()
}
