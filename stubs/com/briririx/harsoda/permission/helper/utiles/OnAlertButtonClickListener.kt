// Stand-in for the maker's permission helper library's dialog button callback
// (com.briririx.harsoda.permission.helper.utiles), used by the committed AlertDialogHelper.kt.
package com.briririx.harsoda.permission.helper.utiles

interface OnAlertButtonClickListener {
    fun onPositiveButtonClick()

    fun onNegativeButtonClick() {}

    fun onNeutralButtonClick() {}
}
