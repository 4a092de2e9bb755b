// Stand-in for the maker's offline native ad dialog (com.brirodex...offlineads); its published code
// is not used here. There is no offline ad to show, so the caller's after-dialog step runs at once.
package com.brirodex.planner.time.clock.manager.reminder.offlineads

import androidx.fragment.app.FragmentManager

object OfflineNativeAdDialogHelper {
    fun display(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
        onDismiss()
    }
}
