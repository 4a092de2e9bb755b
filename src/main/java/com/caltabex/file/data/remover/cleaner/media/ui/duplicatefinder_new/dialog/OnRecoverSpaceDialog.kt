/*
 * Callback pair for two-button dialogs; only the yes answer has to be written.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog

/**
 * Answers of a yes/no dialog. onDialogNo does nothing unless overridden.
 */
interface OnRecoverSpaceDialog {
    fun onDialogYes()
    fun onDialogNo() {}
}
