/*
 * Deletes the activity's duplicates, then saves the value 1 in SharedPrefs under a key picked by
 * checkType, such as "deletevideo" for 2. As a no-argument function object it can be passed
 * wherever a () -> Unit callback is expected.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs

class DeleteCheckedTypeAction(private val activity: DuplicateItemsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.deleteDuplicates()
        // Any checkType outside 1 to 5 matches no branch, so nothing is saved even though deletion
        // has already run.
        when (activity.checkType) {

            1 ->
                SharedPrefs.save(
                    activity.mContext,
                    "deleteimage",
                    1
                )

            2 ->
                SharedPrefs.save(
                    activity.mContext,
                    "deletevideo",
                    1
                )

            3 ->
                SharedPrefs.save(
                    activity.mContext,
                    "deleteaudio",
                    1
                )

            4 ->
                SharedPrefs.save(
                    activity.mContext,
                    "deletedocument",
                    1
                )

            5 ->
                SharedPrefs.save(
                    activity.mContext,
                    "deleteother",
                    1
                )

        }
    }
}
