/*
 * Redraws the activity's found-count and marked-size labels from its fields, then refreshes the
 * whole list; mIndividualAdapter must already be set.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getReadableFileSize

internal fun DuplicateItemsActivity.refreshDuplicateCounts() {
    mBinding.dupesFound.text = "$mDuplicateFound Duplicate Found"
    mBinding.marked.text = "" + getReadableFileSize(mSize)
    mIndividualAdapter!!.notifyDataSetChanged()
}
