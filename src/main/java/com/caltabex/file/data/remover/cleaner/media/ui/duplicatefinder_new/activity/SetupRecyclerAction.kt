/*
 * Builds the duplicates list by creating the adapter over mAllDuplicates with a
 * SelectionSizeChange callback that keeps the marked size current. It uses a four-column grid for
 * checkType 1 or 2 and a single-column list otherwise.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.adapter.DuplicateFilesAdapter

class SetupRecyclerAction(private val activity: DuplicateItemsActivity) : Function0<Unit> {
    override fun invoke() {
        // Turns layout back on for the RecyclerView in case it was suppressed earlier.
        activity.mBinding.recyclerViewImages.suppressLayout(false)
        activity.mIndividualAdapter =
            DuplicateFilesAdapter(activity, activity.mAllDuplicates, activity.checkType == 1 || activity.checkType == 2, activity.checkType, SelectionSizeChange(activity))
        val mLayoutManager: LinearLayoutManager
        if (activity.checkType == 1 || activity.checkType == 2) {
            // In the grid, CheckTypeSpanSizeLookup gives each Md5Model item one of the four cells,
            // while other rows span all four.
            mLayoutManager = GridLayoutManager(activity, 4)
            try {
                val gridLayoutManager = mLayoutManager as GridLayoutManager
                gridLayoutManager.spanSizeLookup = CheckTypeSpanSizeLookup(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mLayoutManager = LinearLayoutManager(activity)
        }
        activity.mBinding.recyclerViewImages.layoutManager = mLayoutManager
        activity.mBinding.recyclerViewImages.setHasFixedSize(true)
        activity.mBinding.recyclerViewImages.adapter = activity.mIndividualAdapter
    }
}
