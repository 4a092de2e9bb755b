package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getReadableFileSize

class SelectionSizeChange(private val activity: DuplicateItemsActivity) : Function2<Long, Boolean, Unit> {
    /**
     * Selecting adds fileSize and deselecting subtracts it, so mSize stays right only if each
     * deselect matches an earlier select.
     */
    override fun invoke(fileSize: Long, add: Boolean) {
        if (add){
            activity.mSize += fileSize
        }else{
            activity.mSize -= fileSize
        }
        activity.mBinding.marked.text = "" + getReadableFileSize(activity.mSize)
        activity.setSelectAll()
    }
}
