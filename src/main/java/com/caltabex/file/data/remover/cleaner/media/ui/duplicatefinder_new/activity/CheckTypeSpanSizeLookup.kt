package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model

// Image and video items take one grid cell; everything else spans the full row.
class CheckTypeSpanSizeLookup(private val activity: DuplicateItemsActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Rows that are not Md5Model span all 4 columns. For types 1 and 2 each file takes one
        // cell, so four files fit per row.
        return if (activity.mAllDuplicates[position] !is Md5Model)
            4
        else if (activity.checkType == 1 || activity.checkType == 2)
            1
        else
            4
    }
}
