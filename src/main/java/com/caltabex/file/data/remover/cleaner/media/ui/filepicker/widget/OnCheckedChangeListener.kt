package com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget

/**
 * Interface definition for a callback to be invoked when a checked state is changed.
 */
interface OnCheckedChangeListener {

    /**
     * Called when the checked state of a checkbox has changed.
     *
     * @param checkbox  The checkbox whose state has changed.
     * @param isChecked The new checked state of checkbox.
     */
    fun onCheckedChanged(checkbox: MaterialCheckbox?, isChecked: Boolean)
}
