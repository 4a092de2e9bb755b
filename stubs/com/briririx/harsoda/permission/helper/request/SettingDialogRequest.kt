// Stand-in for the maker's permission helper library's settings-dialog request
// (com.briririx.harsoda.permission.helper): the texts and colours of the dialog that sends the user
// to the app settings after a permanent denial.
package com.briririx.harsoda.permission.helper.request

import androidx.annotation.ColorInt

class SettingDialogRequest {
    val title = "Permission required"
    val message = "Permission was denied. Allow it in the app settings to use this feature."
    val positiveText = "Settings"
    val negativeText = "Cancel"

    @ColorInt var titleColor: Int? = null
        private set
    @ColorInt var messageColor: Int? = null
        private set
    @ColorInt var positiveColor: Int? = null
        private set
    @ColorInt var negativeColor: Int? = null
        private set

    fun setDialogTitleColor(@ColorInt color: Int) = apply { titleColor = color }

    fun setDialogMessageColor(@ColorInt color: Int) = apply { messageColor = color }

    fun setDialogPositiveColor(@ColorInt color: Int) = apply { positiveColor = color }

    fun setDialogNegativeColor(@ColorInt color: Int) = apply { negativeColor = color }
}
