/*
 * Handles a yes from the recover-space dialog by having the activity load its duplicate file data
 * again.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnRecoverSpaceDialog

class RecoverSpaceCallback(private val activity: DuplicateItemsActivity) : OnRecoverSpaceDialog {
    override fun onDialogYes() {
        activity.getDuplicateFilesData()
    }
}
