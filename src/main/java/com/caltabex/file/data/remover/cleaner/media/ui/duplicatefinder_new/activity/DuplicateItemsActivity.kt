/*
 * Runs a duplicate-file screen for one of five file kinds, chosen by the "IsCheckType" extra. It
 * gets storage access, scans through GetAllDuplicates, lists group headers and their files in a
 * RecyclerView, and deletes the files the user has ticked. mAllDuplicates is the shared list that
 * the adapter, the select-all pass, the deletion pass and the grid span lookup all read, and
 * mSize, mDuplicateFound and mSelectionCount are kept in step with it. Control runs from initData
 * through the permission checks to getDuplicateFilesData, whose callback calls setData to build
 * the list and apply the stored default selection. The delete card goes straight to
 * deleteDuplicates, or, when ads are shown and the per-kind counter in SharedPrefs has reached 4,
 * goes through a rewarded dialog that resets the counter first; deleteFilesInBG then updates the
 * list and totals before removing the files and offers a rescan.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityDuplicateItemBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.adapter.DuplicateFilesAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.DialogDeleteConfirmation
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnDeleteDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.RecoverSpaceDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getReadableFileSize
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GetAllDuplicates
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.utils.isTiramisuPlus
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Holds the scan results and selection totals in mutable fields so that the click handlers, the
 * adapter callback and the background blocks below all update the same state.
 */
class DuplicateItemsActivity : BaseBindingActivity<ActivityDuplicateItemBinding>() {

    var isPause : Boolean = false
    /**
     * Kept so that setData can close the stop-scanning prompt if the scan finishes while that
     * prompt is still open.
     */
    private var mDeleteDialog: Dialog? = null
    /**
     * Rebuilt by setData after every scan that has results; it stays null until then, so the ?.
     * notify in deleteFilesInBG does nothing before a list exists.
     */
    var mIndividualAdapter: DuplicateFilesAdapter? = null
    /**
     * Flat list that mixes IndividualGroupModel headers with their Md5Model files. The select-all
     * pass expects each header to come before its own files, because it carries the header's state
     * forward to the files that follow.
     */
    var mAllDuplicates = ArrayList<FileItem>()
    /**
     * Number of ticked files, recomputed from the list by setSelectAll and zeroed after a
     * deletion; the delete button checks it before opening the reward dialog.
     */
    var mSelectionCount: Int = 0
    /**
     * False from the start of a scan until the scan callback runs; onBackPressed uses it to ask
     * for confirmation before leaving while a scan is running.
     */
    private var isScanningFinish = false
    /**
     * Duplicate count shown in the header. It starts from the scanner's count and drops by the
     * number of files deleted.
     */
    var mDuplicateFound = 0
    /**
     * File kind: 1 images, 2 videos, 3 audio, 4 documents, 5 others, matching the headers set in
     * getDuplicateFilesData and setData. initData sets it from the intent.
     */
    var checkType = 1
    /**
     * Total size in bytes of the ticked files, shown in the marked label. The scanner's total
     * seeds it, the select-all pass rebuilds it, and each adapter toggle and each deletion adjusts
     * it.
     */
    var mSize = 0L
    /**
     * Copy of mSize taken when deletion is confirmed, so the recovery dialog can report it after
     * deleteFilesInBG has reduced mSize.
     */
    var mFreeSpace = 0L
    /**
     * Colour resource id picked per kind in getDuplicateFilesData and passed to every dialog; it
     * stays 0 until a scan starts.
     */
    private var mColor = 0
    /**
     * Set when the user is sent to the app settings page, so that onResume knows to repeat the
     * permission check on return.
     */
    private var isFromSetting = false
    /**
     * The spinner built by showProgress and closed by dismissProgress; each showProgress call
     * replaces it.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Diagonal size of the display in inches, computed in initData from the display metrics.
     */
    var screenInches: Double? = null
    private var nativeAdModelHelper: NativeAdModelHelper? = null
    companion object {
        var isLongClick = true
    }

    /**
     * Runtime permissions requested through Dexter; checkAllFilePermission makes that request only
     * below Android R.
     */
    private val mPermissionStorage: Array<String> =
        if (isTiramisuPlus()) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /**
     * One shared instance used only for the stop-scanning prompt; the delete confirmation builds
     * its own dialog each time.
     */
    private val mDialogDeleteConfirmation = DialogDeleteConfirmation("")
    /**
     * Files queued for deletion. deleteDuplicates fills it, and it is cleared when the
     * confirmation is refused or once a deletion has finished.
     */
    var deleteFiles = ArrayList<Md5Model>()
    /**
     * Spinner text for the deletion, chosen per kind in deleteDuplicates.
     */
    var deleteMsg = ""




    override val context: AppCompatActivity
        get() = this

    override fun setBinding(): ActivityDuplicateItemBinding {
        return ActivityDuplicateItemBinding.inflate(layoutInflater)
    }



    /**
     * Wires the back, delete, rescan and select-all buttons. Every handler except select-all
     * ignores a tap that comes within 1000 ms of the last accepted one, using the shared
     * mLastClickTime.
     */
    @SuppressLint("SetTextI18n")
    override fun initActions() {


        mBinding.duplicateToolbar.ivActivityBack.setOnClickListener{
            // Debounce: a second tap 400 ms after the first is dropped, while one at 1200 ms
            // passes and becomes the new reference time.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            onBackPressed()
        }
        mBinding.cardViewDelete.setOnClickListener{
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The grid is frozen while the delete flow decides what to do. deleteDuplicates lifts
            // the freeze before it shows the confirmation, as do the reward gate's close icon, its
            // nothing-selected message and a return to the screen once subscribed.
            mBinding.recyclerViewImages.suppressLayout(true)

            // Each branch has the same shape, with its own counter key. With ads shown and the
            // counter at 4, a selection opens the reward dialog, and nothing selected releases the
            // grid and shows a message. Any other counter value, or no ads, goes straight to
            // deleteDuplicates.
            when(checkType){
                1 -> {
                    if(AdsManager(mContext).isNeedToShowAds()){
                        // The counter defaults to 1 when unset. Each confirmed deletion adds one,
                        // so it reads 4 after three confirmed deletions of this kind, starting
                        // from unset.
                        if (SharedPrefs.getInt(mContext, "deleteimage", 1) == 4) {
                            Log.e(TAG, "initActions:mSelectionCount==>${mSelectionCount} ")
                            // mSelectionCount is the value setSelectAll last computed, not a fresh
                            // count of the list.
                            if (mSelectionCount != 0) {
                                // Returns with the grid still frozen; the dialog's close or
                                // dismiss callback continues the flow from here.
                                mRewardDialog.showRewardDialog()
                                Log.e(
                                    TAG,
                                    "initActions: outer:deleteImageCount ${
                                        SharedPrefs.getInt(
                                            mContext, "deleteimage", 1
                                        )
                                    }"
                                )
                                return@setOnClickListener
                            }else{
                                mBinding.recyclerViewImages.suppressLayout(false)
                                Toast.makeText(
                                    this, "Please Select at least one item", Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                        }else{
                            deleteDuplicates()
                        }
                    }else{
                        deleteDuplicates()
                    }

                }
                // Videos: the same gate as images, under the deletevideo key.
                2 -> {
                    if(AdsManager(mContext).isNeedToShowAds()){
                        if (SharedPrefs.getInt(mContext, "deletevideo", 1) == 4) {
                            if (mSelectionCount != 0) {
                                mRewardDialog.showRewardDialog()
                                Log.e(
                                    TAG,
                                    "initActions: outer:deleteImageCount ${
                                        SharedPrefs.getInt(
                                            mContext, "deletevideo", 1
                                        )
                                    }"
                                )
                                return@setOnClickListener
                            }else {
                                mBinding.recyclerViewImages.suppressLayout(false)
                                Toast.makeText(
                                    this, "Please Select at least one item", Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                        }else{
                            deleteDuplicates()
                        }
                    }else{
                        deleteDuplicates()
                    }

                }
                // Audio: the same gate, under the deleteaudio key.
                3 -> {

                    if(AdsManager(mContext).isNeedToShowAds()){
                        if (SharedPrefs.getInt(mContext, "deleteaudio", 1) == 4) {
                            if (mSelectionCount != 0) {
                                mRewardDialog.showRewardDialog()
                                Log.e(
                                    TAG,
                                    "initActions: outer:deleteAudioCount ${
                                        SharedPrefs.getInt(
                                            mContext, "deleteaudio", 1
                                        )
                                    }"
                                )
                                return@setOnClickListener
                            }else{
                                mBinding.recyclerViewImages.suppressLayout(false)
                                Toast.makeText(
                                    this, "Please Select at least one item", Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                        }else{
                            deleteDuplicates()
                        }
                    }else{
                        deleteDuplicates()
                    }

                }
                // Documents: the same gate, under the deletedocument key.
                4 -> {
                    if(AdsManager(mContext).isNeedToShowAds()){
                        if (SharedPrefs.getInt(
                                mContext, "deletedocument", 1
                            ) == 4
                        ) {
                            if (mSelectionCount != 0) {
                                mRewardDialog.showRewardDialog()
                                Log.e(
                                    TAG,
                                    "initActions: outer:deleteDocumentCount ${
                                        SharedPrefs.getInt(
                                            mContext, "deletedocument", 1
                                        )
                                    }"
                                )
                                return@setOnClickListener
                            } else {
                                mBinding.recyclerViewImages.suppressLayout(false)
                                Toast.makeText(
                                    this, "Please Select at least one item", Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }

                        }else{
                            deleteDuplicates()
                        }
                    }else{
                        deleteDuplicates()
                    }

                }
                // Other files: the same gate, under the deleteother key.
                5 ->{
                    if(AdsManager(mContext).isNeedToShowAds()){
                        if (SharedPrefs.getInt(mContext, "deleteother", 1) == 4) {
                            if (mSelectionCount != 0) {
                                mRewardDialog.showRewardDialog()
                                Log.e(
                                    TAG,
                                    "initActions: outer:deleteOtherCount ${
                                        SharedPrefs.getInt(
                                            mContext, "deleteother", 1
                                        )
                                    }"
                                )
                                return@setOnClickListener
                            }else{
                                mBinding.recyclerViewImages.suppressLayout(false)
                                Toast.makeText(
                                    this, "Please Select at least one item", Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                        }else{
                            deleteDuplicates()
                        }
                    }else{
                        deleteDuplicates()
                    }

                }
            }


        }

        // Freezes the grid and then rescans after 500 ms. The scan clears the list that the
        // adapter still holds.
        mBinding.duplicateToolbar.ivRescan.setOnClickListener{
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            mBinding.recyclerViewImages.suppressLayout(true)
            // Handler() with no looper uses the calling thread's looper. Since click listeners run
            // on the main thread, the rescan also starts there.
            Handler().postDelayed({
                getDuplicateFilesData()
            }, 500)
        }

        // Toggles selection for the whole list, and is ignored when the last scan found nothing.
        // The button state flips before the pass runs, and setSelectAll sets it again from the
        // counts at the end.
        mBinding.llSelectAll.setOnClickListener{
            if (mDuplicateFound > 0) {
                val selection = !mBinding.selectAll.isSelected
                mBinding.selectAll.isSelected = selection
                Log.e(TAG, "initActions: selection ===> $selection")
                imagesSelectAllAndDeselectAll(selection)
            }
        }

    }

    /**
     * Gathers every ticked file into deleteFiles, releases the grid and asks for confirmation. The
     * wording depends on the kind and on whether one file or several were picked. On Yes it hands
     * the queue to deleteFilesInBG and raises this kind's counter; on No it empties the queue.
     */
    fun deleteDuplicates() {

        // Appends to deleteFiles rather than replacing it. The queue is emptied only on No and at
        // the end of a deletion.
        for (it in mAllDuplicates) {
            // Group headers are skipped, because only Md5Model files carry the tick that marks
            // them for removal.
            if (it is Md5Model) {
                if (it.isFileCheckBox) {
                    deleteFiles.add(it)
                }
            }
        }

        mBinding.recyclerViewImages.suppressLayout(false)
        Log.e(TAG, "deleteDuplicates: ${deleteFiles.size}")
        // Nothing is ticked, so there is nothing to confirm and no dialog opens.
        if (deleteFiles.isEmpty()) {
            Log.e(TAG, "deleteDuplicates: ${deleteFiles.size}")
            Toast.makeText(this, "Please Select at least one item", Toast.LENGTH_SHORT).show()
        } else {
            // Example: two ticked videos give the plural "Videos" line, and a single one gives the
            // singular. An unknown kind falls back to the image wording.
            val confirmMessage: String = when (checkType) {
                1 -> {
                    if (deleteFiles.size == 1) {
                        "Are you sure you want to delete \nselected image?"
                    } else {
                        "Are you sure you want to delete \nselected images?"
                    }
                }
                2 -> {
                    if (deleteFiles.size == 1) {
                        "Are you sure you want to delete \nselected Video?"
                    } else {
                        "Are you sure you want to delete \nselected Videos?"
                    }
                }
                3 -> {
                    if (deleteFiles.size == 1) {
                        "Are you sure you want to delete \nselected Audio?"
                    } else {
                        "Are you sure you want to delete \nselected Audios?"
                    }
                }
                4 -> {
                    if (deleteFiles.size == 1) {
                        "Are you sure you want to delete \nselected Document?"
                    } else {
                        "Are you sure you want to delete \nselected Documents?"
                    }
                }
                5 -> {
                    if (deleteFiles.size == 1) {
                        "Are you sure you want to delete \nselected File?"
                    } else {
                        "Are you sure you want to delete \nselected Files?"
                    }
                }
                else -> {
                    if (deleteFiles.size == 1) {
                        "Are you sure you want to delete \nselected image?"
                    } else {
                        "Are you sure you want to delete \nselected images?"
                    }
                }
            }
            // Text shown in the spinner while deletion runs, not in the confirmation dialog.
            deleteMsg = when (checkType) {
                1 -> getString(R.string.delete_dialog_message_photo_single)
                2 -> {
                    getString(R.string.delete_dialog_message_video_single)
                }
                3 -> {
                    getString(R.string.delete_dialog_message_audio_single)
                }
                4 -> {
                    getString(R.string.delete_dialog_message_document_single)
                }
                5 -> {
                    getString(R.string.delete_dialog_message_other_single)
                }
                else -> {
                    getString(R.string.delete_dialog_message_photo_single)
                }
            }
            // A fresh confirmation dialog is made for each request, and the answer comes back only
            // through the OnDeleteDialog callbacks below.
            DialogDeleteConfirmation("ignore").delete(
                mContext,
                "Remove Duplicates",
                confirmMessage,
                getDrawable(R.drawable.ic_delete_duplicate_list_confirm_logo)!!,
                mColor,
                object : OnDeleteDialog {
                    override fun onDialogNo() {
                        super.onDialogNo()
                        // Refusing drops the queue, so the next attempt starts from the ticks as
                        // they are then.
                        deleteFiles.clear()
                    }

                    override fun onDialogYes() {
                        Log.e(TAG, "onDialogYes: dialog")

                        // Every branch does the same with its own key. It copies mSize into
                        // mFreeSpace for the final report, starts the deletion and raises the
                        // counter. A counter at 4 is first reset to 1, so it reads 2 afterwards;
                        // from 1, 2 or 3 it goes up by one. At 4, the next tap needs the reward
                        // while ads are shown.
                        when (checkType) {
                            1 -> {
                                // Taken before deleteFilesInBG lowers mSize, so the report shows
                                // the marked total, for example 12 MB, rather than what is left.
                                mFreeSpace = mSize
                                deleteFilesInBG(deleteFiles, deleteMsg)
                                if (SharedPrefs.getInt(
                                        mContext, "deleteimage", 1
                                    ) == 4
                                ) {
                                    SharedPrefs.save(mContext, "deleteimage", 1)
                                    Log.e(
                                        TAG,
                                        "initActions: DELETE_IMAGE: yesClick${
                                            SharedPrefs.getInt(
                                                mContext, "deletevideo", 1
                                            )
                                        } "
                                    )
                                }
                                // Read after the possible reset, so a counter of 4 becomes 1 and
                                // then 2.
                                val updateValue = SharedPrefs.getInt(
                                    mContext, "deleteimage", 1
                                ) + 1
                                Log.e(TAG, "initActions: DELETE_IMAGE: new $updateValue ")
                                SharedPrefs.save(mContext, "deleteimage", updateValue)
                            }
                            // Videos: the same steps, under the deletevideo key.
                            2 -> {
                                mFreeSpace = mSize
                                deleteFilesInBG(deleteFiles, deleteMsg)
                                if (SharedPrefs.getInt(
                                        mContext, "deletevideo", 1
                                    ) == 4
                                ) {
                                    SharedPrefs.save(mContext, "deletevideo", 1)
                                    Log.e(
                                        TAG,
                                        "initActions: DELETE_VIDEO: yesClick${
                                            SharedPrefs.getInt(
                                                mContext, "deletevideo", 1
                                            )
                                        } "
                                    )
                                }
                                val updateValue = SharedPrefs.getInt(
                                    mContext, "deletevideo", 1
                                ) + 1
                                Log.e(TAG, "initActions: DELETE_VIDEO: new $updateValue ")
                                SharedPrefs.save(mContext, "deletevideo", updateValue)
                            }
                            // Audio: the same steps, under the deleteaudio key.
                            3 -> {
                                mFreeSpace = mSize
                                deleteFilesInBG(deleteFiles, deleteMsg)
                                if (SharedPrefs.getInt(
                                        mContext, "deleteaudio", 1
                                    ) == 4
                                ) {
                                    SharedPrefs.save(mContext, "deleteaudio", 1)
                                    Log.e(
                                        TAG,
                                        "initActions: DELETE_AUDIO: yesClick${
                                            SharedPrefs.getInt(
                                                mContext, "deletevideo", 1
                                            )
                                        } "
                                    )
                                }
                                val updateValue = SharedPrefs.getInt(
                                    mContext, "deleteaudio", 1
                                ) + 1
                                Log.e(TAG, "initActions: DELETE_AUDIO: new $updateValue ")
                                SharedPrefs.save(mContext, "deleteaudio", updateValue)
                            }
                            // Documents: the same steps, under the deletedocument key.
                            4 -> {
                                mFreeSpace = mSize
                                deleteFilesInBG(deleteFiles, deleteMsg)
                                if (SharedPrefs.getInt(
                                        mContext, "deletedocument", 1
                                    ) == 4
                                ) {
                                    SharedPrefs.save(mContext, "deletedocument", 1)
                                    Log.e(
                                        TAG,
                                        "initActions: DELETE_DOCUMENT: yesClick${
                                            SharedPrefs.getInt(
                                                mContext, "deletevideo", 1
                                            )
                                        } "
                                    )
                                }
                                val updateValue = SharedPrefs.getInt(
                                    mContext, "deletedocument", 1
                                ) + 1
                                Log.e(TAG, "initActions: DELETE_DOCUMENT: new $updateValue ")
                                SharedPrefs.save(mContext, "deletedocument", updateValue)
                            }
                            // Other files: the same steps, under the deleteother key.
                            5 -> {
                                mFreeSpace = mSize
                                deleteFilesInBG(deleteFiles, deleteMsg)
                                if (SharedPrefs.getInt(mContext, "deleteother", 1) == 4) {
                                    SharedPrefs.save(mContext, "deleteother", 1)
                                    Log.e(
                                        TAG,
                                        "initActions: DELETE_OTHER: yesClick${
                                            SharedPrefs.getInt(
                                                mContext, "deletevideo", 1
                                            )
                                        } "
                                    )
                                }
                                val updateValue = SharedPrefs.getInt(
                                    mContext, "deleteother", 1
                                ) + 1
                                Log.e(TAG, "initActions: DELETE_OTHER: new $updateValue ")
                                SharedPrefs.save(mContext, "deleteother", updateValue)
                            }
                        }

                    }


                })

        }
    }

    /**
     * Passes three suspend blocks to asyncBackgroundWork. The first shows the spinner. The second
     * updates the list and totals, then removes the files. The third closes the spinner, reports
     * the result and resets the selection.
     */
    private fun deleteFilesInBG(
        deleteFiles: ArrayList<Md5Model>,
        deleteMsg: String
    ) {
        asyncBackgroundWork(
            suspend { showProgress(deleteMsg) },
            suspend {

                    // The list edits and label updates run inside mainscope.launch, and the block
                    // waits on join, so the adapter and labels change before any file is removed.
                    mainscope.launch {
                    // Entries are matched with the in operator, and the queued objects are the
                    // same ones deleteDuplicates took from this list.
                    mAllDuplicates.removeAll { it in deleteFiles }

                    // Example: 12 MB marked and all 12 MB deleted leaves mSize at 0.
                    mSize -= deleteFiles.sumOf { it.sizeOfTheFile }
                    // Each deleted file lowers the count by one, so 9 found with 4 deleted shows
                    // 5.
                    mDuplicateFound -= deleteFiles.size
                    // Recounts every group after removal by matching each file's fileItemGrpTag
                    // against the header's groupTag parsed as an Int. This makes a full pass over
                    // the list for each header.
                    for (item: Any in mAllDuplicates) {
                        if (item is IndividualGroupModel) {
                            var count = 0
                            mAllDuplicates.forEach { groupItem ->
                                if (groupItem is Md5Model) {
                                    if (groupItem.fileItemGrpTag == item.groupTag.toInt()) {
                                        count++
                                    }
                                }
                            }
                            // Example: a group of 3 with 2 deleted gets listCount 1 and loses its
                            // header tick, so the select-all pass also skips that group later.
                            item.listCount = count
                            if ((count) <= 1) {
                                item.checkBox = false
                            }
                        }
                    }

                    // refresh the list on the main thread
                        mIndividualAdapter?.notifyDataSetChanged()
                        mBinding.dupesFound.text = "$mDuplicateFound Duplicate Found"
                        mBinding.marked.text = "" + getReadableFileSize(mSize)
                    }.join()

                    // Files are removed only after the list update above has finished. Each path
                    // goes to GlobalVarsAndFunctions.deleteFile, with this activity passed in both
                    // leading arguments.
                    deleteFiles.forEach {
                        GlobalVarsAndFunctions.deleteFile(
                            this@DuplicateItemsActivity,
                            this@DuplicateItemsActivity,
                            it.filePath
                        )
                    }

            },
            suspend {

                // The dismissal runs on the UI thread through dismissProgress.
                dismissProgress()
                // Label for the recovery dialog. The count appended to it is deleteFiles.size,
                // read before the queue is cleared at the end of this block.
                val cleanedLabel = when (checkType) {
                    1 -> "Duplicate Image Cleaned : "
                    2 -> {
                        "Duplicate Video Cleaned : "
                    }
                    3 -> {
                        "Duplicate Audio Cleaned : "
                    }
                    4 -> {
                        "Duplicate Document Cleaned : "
                    }
                    5 -> {
                        "Duplicate Other Cleaned : "
                    }
                    else -> {
                        "Duplicate Image Cleaned : "
                    }
                }


                // Select-all is shown off and the item count hidden, since the ticked files are
                // the ones just removed.
                mBinding.selectAll.isSelected = false
                if (mBinding.itemCount.visibility != View.GONE) {
                    mBinding.itemCount.visibility = View.GONE
                }
                // The dialog's Yes callback starts a full rescan instead of reusing the edited
                // list.
                RecoverSpaceDialog().recoverSpace(
                    this@DuplicateItemsActivity,
                    cleanedLabel + deleteFiles.size,
                    "Free Space : ${getReadableFileSize(mFreeSpace)}",
                    mColor, object : OnDeleteDialog {
                        override fun onDialogYes() {
                            getDuplicateFilesData()
                        }
                    }
                )
                // Cleared last, after the dialog text has used its size. The parameter is the
                // activity's own queue object, so this empties the field too.
                deleteFiles.clear()
                // Set to zero directly rather than recounted, in line with the hidden item count.
                mSelectionCount = 0

            }
        )



    }

    /**
     * Can be called from any thread, because the check and the dismissal both run on the UI
     * thread. A spinner that was never created, or is already closed, is left alone.
     */
    private fun dismissProgress() {
        runOnUiThread {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun initViews() {
        super.initViews()

    }



    /**
     * Puts the screen back into its scanning state, clears the results and totals, and starts
     * GetAllDuplicates for checkType. The callback fills mSize, mDuplicateFound and mAllDuplicates
     * from the scan, marks the scan finished and calls setData.
     */
    fun getDuplicateFilesData() {
        // Shows only the scanning panel. Each view is changed only when its visibility differs
        // from the one wanted.
        if (mBinding.llScan.visibility != View.VISIBLE) {
            mBinding.llScan.visibility = View.VISIBLE
        }
        if (mBinding.relDuplicate.visibility != View.GONE) {
            mBinding.relDuplicate.visibility = View.GONE
        }
        if (mBinding.duplicateToolbar.ivRescan.visibility != View.GONE) {
            mBinding.duplicateToolbar.ivRescan.visibility = View.GONE
        }
        if (mBinding.llNoDuplicateFound.visibility != View.GONE) {
            mBinding.llNoDuplicateFound.visibility = View.GONE
        }
        // Also sets mColor, which every later dialog uses; a kind outside 1 to 5 keeps the
        // previous colour and header.
        when (checkType) {
            1 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Scan Images"
                mColor = R.color.home_image
                mBinding.tvScanning2.text = "Scanning is depend on number of images...."
            }
            2 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Scan Videos"
                mColor = R.color.home_video
                mBinding.tvScanning2.text = "Scanning is depend on number of videos...."
            }
            3 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Scan Audios"
                mColor = R.color.home_audio
                mBinding.tvScanning2.text = "Scanning is depend on number of audios...."
            }
            4 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Scan Documents"
                mColor = R.color.home_document
                mBinding.tvScanning2.text = "Scanning is depend on number of documents...."
            }
            5 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Scan Others"
                mColor = R.color.home_other
                mBinding.tvScanning2.text = "Scanning is depend on number of files...."
            }
        }
        // Reset before the scan, so a rescan starts empty and a back press during it asks for
        // confirmation.
        isScanningFinish = false
        mAllDuplicates.clear()
        mSize = 0
        mDuplicateFound = 0
        // Resets the scanned-file label to 0.
        updateCount(0)

        val duplicates = GetAllDuplicates(this)
        // The callback's totalSize seeds mSize, and the default selection that setData applies
        // then recomputes it whenever there are results.
        duplicates.getDuplicateFilesData(checkType) { items, totalSize, duplicateCount ->

            window.decorView.isShown

            mSize = totalSize
            mDuplicateFound = duplicateCount
            // Items are added to the cleared list, and that same list object is what setData hands
            // to the new adapter.
            mAllDuplicates.addAll(items)
            isScanningFinish = true
            setData()

        }

    }

    /**
     * Ticks or unticks every file that may be deleted. Its three blocks for asyncBackgroundWork
     * zero mSize, walk the list, then refresh the adapter and labels and recount the selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun imagesSelectAllAndDeselectAll(isSelected: Boolean) {

        Log.e(TAG, "updateMarked isSelected: $isSelected")
        asyncBackgroundWork({
            mSize = 0
        }, {
            // sizes only count for files whose group can be selected
            var isGroupChecked = false
            // Order matters here: isGroupChecked carries over from the last header seen. Example:
            // selecting a header with listCount 3, followed by files indexed 0, 1 and 2, leaves
            // file 0 unticked, ticks 1 and 2, and adds their sizes to mSize.
            mAllDuplicates.forEach {
                if (it is IndividualGroupModel) {
                    // A header with fewer than 2 files is left unticked, and so are the files
                    // after it.
                    it.checkBox = isSelected && it.listCount >= 2
                    isGroupChecked = isSelected && it.listCount >= 2
                    // Ends this item's turn. A header is not an Md5Model, so this only skips the
                    // file checks below for it.
                    if (!isSelected || it.listCount < 2) {
                        return@forEach
                    }
                }

                if (it is Md5Model) {
                    // Index 0 marks the copy that is kept, so this pass unticks it whatever the
                    // selection.
                    if (it.index != "0") {
                        it.isFileCheckBox = isSelected && isGroupChecked
                        if (isSelected && isGroupChecked)
                            mSize += it.sizeOfTheFile
                    } else if (it.index == "0") {
                        it.isFileCheckBox = false
                    }
                }
            }
        }, {
            // Called from setData after the adapter is created, and from the select-all button
            // only when duplicates were found.
            mIndividualAdapter!!.notifyDataSetChanged()
            mBinding.marked.text = "" + getReadableFileSize(mSize)
            Log.e(TAG, "updateMarked: select all")
            setSelectAll()
        })
    }

    /**
     * Recounts the ticked files and shows or hides the item count. It lights select-all only when
     * every file except one per group is ticked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectAll() {
        mSelectionCount = mAllDuplicates.filterIsInstance<Md5Model>().filter { it.isFileCheckBox }.size
        Log.e(TAG, "updateMarked mSelectionCount: ====> $mSelectionCount" )
        if (mSelectionCount != 0) {
            if (mBinding.itemCount.visibility != View.VISIBLE) {
                mBinding.itemCount.visibility = View.VISIBLE
            }
            mBinding.itemCount.text = "($mSelectionCount Items)"
        } else {
            if (mBinding.itemCount.visibility != View.GONE) {
                mBinding.itemCount.visibility = View.GONE
            }
        }
        // Example: groups of 3 and 2 files give 5 files minus 2 headers, so select-all lights at 3
        // ticks. A group left with one file adds nothing to that target.
        val individualFiles = mAllDuplicates.filterIsInstance<Md5Model>()
        val fullSelectionCount = individualFiles.size.minus(
            mAllDuplicates.filterIsInstance<IndividualGroupModel>()
                .size
        )
        Log.e(TAG, "updateMarked isSelectAllCount  ${fullSelectionCount}" )
        mBinding.selectAll.isSelected = (mSelectionCount == fullSelectionCount)
        Log.e(TAG, "updateMarked isSelected ${mBinding.selectAll.isSelected}" )
    }





    /**
     * Shown when a storage permission is permanently denied. It cannot be cancelled, so the user
     * either goes to settings, with isFromSetting set so onResume checks again, or leaves the
     * screen.
     */
    private fun showPermissionAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permissions Required")
            .setMessage("Needs all permissions to work properly. Grant them in settings and try again.")

            .setPositiveButton("Goto Settings") { dialog, _ ->
                dialog.dismiss()
                isFromSetting = true
                openSettings()
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false).create().show()
    }

    /**
     * Opens this app's details page in system settings, addressed by a package URI built from
     * packageName.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Receives the return from the all-files-access settings page. The result code is ignored and
     * access is checked directly: granted starts the scan, otherwise the screen closes. Only the
     * Android R and later path launches it.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    getDuplicateFilesData()
                } else {
                    Toast.makeText(this, "Permission Required", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }


    /**
     * Entry point for storage access. On Android R and later it needs all-files access: it scans
     * at once if that is held, and otherwise opens the system page and leaves the rest to
     * launcher. Earlier versions request mPermissionStorage through Dexter.
     */
    fun checkAllFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                getDuplicateFilesData()
            } else {
                val uri = Uri.parse(String.format("package:%s", packageName))
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                // An exception from launching is caught and ignored, and no scan starts in that
                // case.
                try {
                    launcher.launch(intent)
                } catch (ignored: Exception) {
                }
            }
        } else {
            Dexter.withContext(this).withPermissions(
                *mPermissionStorage
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            checkAllFilePermission()
                        } else {
                            getDuplicateFilesData()
                        }

                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        // A permanently denied permission can only be granted from settings, hence
                        // the alert.
                        showPermissionAlert()
                    } else {
                        // Denied but not permanently, so the whole request is made again.
                        checkAllFilePermission()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request without showing a rationale, so the system prompt is
                    // shown again.
                    token!!.continuePermissionRequest()
                }

            }).check()
        }


    }



    /**
     * Reads the kind from the intent, with 1 (images) as the default, measures the screen, then
     * starts the permission flow that leads to the scan.
     */
    override fun initData() {
        checkType = intent.getIntExtra("IsCheckType", 1)
        Log.e(TAG, "onResume: nextAct")
        nativeAdModelHelper = NativeAdModelHelper(this@DuplicateItemsActivity)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        // Width and height in inches, squared. For example, 1080 px at 420 dpi is about 2.57 in
        // and 2340 px about 5.57 in, which give 6.61 and 31.04.
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)

        // The diagonal follows from Pythagoras: sqrt(37.65) is about 6.14 in for that example.
        screenInches = sqrt(x + y)

        Log.e(TAG, "initData:screenInches $screenInches")

        checkAllFilePermission()

    }


    /**
     * Leaves at once after the scan has finished. During a scan it asks first and keeps the dialog
     * in mDeleteDialog, so setData can close it if the scan ends meanwhile; answering No leaves
     * the scan running.
     */
    override fun onBackPressed() {
        if(isScanningFinish){
            super.onBackPressed()
        }else{
            mDeleteDialog = mDialogDeleteConfirmation.delete(
                this, "Stop Scanning", "Do you want to stop scanning?",
                getDrawable(R.drawable.ic_exit_scanning)!!, mColor,
                object : OnDeleteDialog {
                    override fun onDialogNo() {
                        super.onDialogNo()
                    }

                    override fun onDialogYes() {
                        finish()
                    }
                })

        }
    }

    /**
     * Closes any open stop-scanning prompt and styles the screen for the kind, then shows either
     * the empty state or the results. With results it builds a new adapter and layout manager,
     * shows the counts and applies the stored default selection.
     */
    private fun setData(){
        mDeleteDialog?.let {
            if(it.isShowing)
                mDeleteDialog!!.dismiss()
        }

        when (checkType) {
            1 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Duplicate Images"
                mBinding.img.setImageDrawable(getDrawable(R.drawable.ics_pipe_duplicate_image))
                mBinding.cardViewDelete.setCardBackgroundColor(resources.getColor(R.color.home_image))
            }
            2 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Duplicate Videos"
                mBinding.img.setImageDrawable(getDrawable(R.drawable.ics_pipe_duplicate_video))
                mBinding.cardViewDelete.setCardBackgroundColor(resources.getColor(R.color.home_video))
            }
            3 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Duplicate Audios"
                mBinding.img.setImageDrawable(getDrawable(R.drawable.ics_pipe_duplicate_audio))
                mBinding.cardViewDelete.setCardBackgroundColor(resources.getColor(R.color.home_audio))
            }
            4 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Duplicate Documents"
                mBinding.img.setImageDrawable(getDrawable(R.drawable.ics_pipe_duplicate_document))
                mBinding.cardViewDelete.setCardBackgroundColor(resources.getColor(R.color.home_document))
            }
            5 -> {
                mBinding.duplicateToolbar.tvActivityHeader.text = "Duplicate Others"
                mBinding.img.setImageDrawable(getDrawable(R.drawable.ics_pipe_duplicate_other))
                mBinding.cardViewDelete.setCardBackgroundColor(resources.getColor(R.color.home_other))
            }
        }

        if (mAllDuplicates.isEmpty()) {
            if (mBinding.llScan.visibility != View.GONE) {
                mBinding.llScan.visibility = View.GONE
            }
            if (mBinding.relDuplicate.visibility != View.GONE) {
                mBinding.relDuplicate.visibility = View.GONE
            }
            if (mBinding.duplicateToolbar.ivRescan.visibility != View.GONE) {
                mBinding.duplicateToolbar.ivRescan.visibility = View.GONE
            }
            if (mBinding.llNoDuplicateFound.visibility != View.VISIBLE) {
                mBinding.llNoDuplicateFound.visibility = View.VISIBLE
            }

        } else {

            // The third argument is true for images and videos. The callback adjusts mSize by each
            // toggled file: 5 MB marked with a 2 MB file unticked gives 3 MB, and setSelectAll
            // then recounts.
            mIndividualAdapter = DuplicateFilesAdapter(
                this,
                mAllDuplicates,
                (checkType == 1 || checkType == 2),
                checkType
            ) { fileSize: Long, isSelected: Boolean ->

                if (isSelected) {
                    mSize += fileSize
                } else {
                    mSize -= fileSize
                }

                mBinding.marked.text = "" + getReadableFileSize(mSize)
                setSelectAll()
            }

            when (checkType) {
                1, 2 -> {
                    // Four columns for images and videos. Each file takes one span, so four
                    // thumbnails share a row, while each group header takes all 4 and sits on a
                    // row of its own.
                    val gridLayoutManager: GridLayoutManager =
                        GridLayoutManager(this, 4)
                    try {
                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // Reads mAllDuplicates by adapter position, so the list and the
                                // adapter must stay in step; deleteFilesInBG notifies the adapter
                                // after editing the list.
                                return if (mAllDuplicates[position] is Md5Model) {
                                    if (checkType == 1 || checkType == 2) 1 else 4
                                } else {
                                    4
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mBinding.recyclerViewImages.layoutManager = gridLayoutManager
                }
                else -> {
                    // Audio, documents and others use a single-column list.
                    mBinding.recyclerViewImages.layoutManager = LinearLayoutManager(this)
                }
            }

            mBinding.recyclerViewImages.setHasFixedSize(true)
            mBinding.recyclerViewImages.adapter = mIndividualAdapter

            if (mBinding.llNoDuplicateFound.visibility != View.GONE) {
                mBinding.llNoDuplicateFound.visibility = View.GONE
            }
            if (mBinding.llScan.visibility != View.GONE) {
                mBinding.llScan.visibility = View.GONE
            }
            if (mBinding.relDuplicate.visibility != View.VISIBLE) {
                mBinding.relDuplicate.visibility = View.VISIBLE
            }
            if (mBinding.duplicateToolbar.ivRescan.visibility != View.VISIBLE) {
                mBinding.duplicateToolbar.ivRescan.visibility = View.VISIBLE
            }

            mBinding.dupesFound.text = "$mDuplicateFound Duplicate Found"
            mBinding.marked.text = "" + getReadableFileSize(mSize)

            // Default selection is stored under duplicateSelection and is true when unset. It is
            // applied only after the adapter exists, because the pass notifies it.
            val selection = SharedPrefs.getBooleanModeMultiProcess(
                this,
                "duplicateSelection",
                true
            )
            imagesSelectAllAndDeselectAll(selection)
            // Set after the pass has started; setSelectAll at the end of that pass sets it again
            // from the counts.
            mBinding.selectAll.isSelected = selection
        }
    }

    /**
     * Plays the fall-down layout animation: it sets the animation on the view, rebinds all items
     * and schedules the animation for the next layout. The view must already have an adapter.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val controller = AnimationUtils.loadLayoutAnimation(
            mContext,
            R.anim.layout_animation_fall_down
        )

        recyclerView.layoutAnimation = controller

        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Repeats the permission check after a visit to settings. When ads are no longer needed, any
     * open reward dialog is closed and the grid is released.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: nextAct resume")
        if (isFromSetting) {
            isFromSetting = false
            /*stuff you have to do when you return from settings*/
            checkAllFilePermission()
        }

        if(!AdsManager(this).isNeedToShowAds()){
            mRewardDialog.dismissDialog()
            mBinding.recyclerViewImages.suppressLayout(false)
        }

    }



    /**
     * Created on first use, from the delete button. onDialogClose releases the grid, and onDismiss
     * resets the counter and runs deleteDuplicates. Both share the 1000 ms tap window.
     */
    private val mRewardDialog: RewardDialog by lazy {
        RewardDialog(
            this@DuplicateItemsActivity,
            onDialogClose = {
                mBinding.recyclerViewImages.suppressLayout(false)
                val time = SystemClock.elapsedRealtime()
                if (time - mLastClickTime < 1000) {
                    return@RewardDialog
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            },
            onDismiss = {
                val time = SystemClock.elapsedRealtime()
                if (time - mLastClickTime < 1000) {
                    // A dismissal within 1000 ms of the last accepted tap returns here, so neither
                    // the counter reset nor deleteDuplicates runs.
                    return@RewardDialog
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // The dialog calls this once its rewarded ad has been earned.
                                when(checkType){
                                    // The reward resets this type's counter to 1, but only when it
                                    // is at 4 and something is selected. The deletion follows.
                                    1 -> {
                                        if (SharedPrefs.getInt(
                                                mContext,
                                                "deleteimage",
                                                1
                                            ) == 4
                                        ) {
                                            Log.e(
                                                TAG,
                                                "initActions: rewardAction==>${mSelectionCount} "
                                            )
                                            // Example: with the counter at 4 and 3 files ticked,
                                            // the notification is sent if allowed and 1 is stored;
                                            // deleteDuplicates then raises the counter to 2 on
                                            // Yes.
                                            if (mSelectionCount != 0) {
                                                // The notification is sent only when
                                                // POST_NOTIFICATIONS is granted, but the counter
                                                // reset happens either way.
                                                if(ActivityCompat.checkSelfPermission(
                                                        mContext,
                                                        Manifest.permission.POST_NOTIFICATIONS
                                                    )== PackageManager.PERMISSION_GRANTED){
                                                    GlobalVarsAndFunctions.sendRewardNotification(mContext)
                                                }

                                                SharedPrefs.save(
                                                    mContext, "deleteimage", 1
                                                )
                                                Log.e(
                                                    TAG,
                                                    "initActions: access:deleteImageCount ${
                                                        SharedPrefs.getInt(
                                                            mContext,
                                                            "deleteimage",
                                                            1
                                                        )
                                                    }"
                                                )

                                            }
                                        }
                                    }
                                    // Videos: the same reset, under the deletevideo key.
                                    2 -> {
                                        if (SharedPrefs.getInt(
                                                mContext,
                                                "deletevideo",
                                                1
                                            ) == 4
                                        ) {
                                            if (mSelectionCount != 0) {
                                                if(ActivityCompat.checkSelfPermission(
                                                        mContext,
                                                        Manifest.permission.POST_NOTIFICATIONS
                                                    )== PackageManager.PERMISSION_GRANTED){
                                                    GlobalVarsAndFunctions.sendRewardNotification(mContext)
                                                }

                                                SharedPrefs.save(
                                                    mContext, "deletevideo", 1
                                                )
                                                Log.e(
                                                    TAG,
                                                    "initActions: access: deleteVideoCount ${
                                                        SharedPrefs.getInt(
                                                            mContext,
                                                            "deletevideo",
                                                            1
                                                        )
                                                    }"
                                                )

                                            }
                                        }
                                    }
                                    // Audio: the same reset, under the deleteaudio key.
                                    3 -> {
                                        if (SharedPrefs.getInt(
                                                mContext,
                                                "deleteaudio",
                                                1
                                            ) == 4
                                        ) {
                                            if (mSelectionCount != 0) {
                                                if(ActivityCompat.checkSelfPermission(
                                                        mContext,
                                                        Manifest.permission.POST_NOTIFICATIONS
                                                    )== PackageManager.PERMISSION_GRANTED){
                                                    GlobalVarsAndFunctions.sendRewardNotification(mContext)
                                                }

                                                SharedPrefs.save(
                                                    mContext, "deleteaudio", 1
                                                )
                                                Log.e(
                                                    TAG,
                                                    "initActions: access: deleteAudioCount ${
                                                        SharedPrefs.getInt(
                                                            mContext,
                                                            "deleteaudio",
                                                            1
                                                        )
                                                    }"
                                                )

                                            }
                                        }
                                    }
                                    // Documents: the same reset, under the deletedocument key.
                                    4 -> {
                                        if (SharedPrefs.getInt(
                                                mContext,
                                                "deletedocument",
                                                1
                                            ) == 4
                                        ) {
                                            if (mSelectionCount != 0) {
                                                if(ActivityCompat.checkSelfPermission(
                                                        mContext,
                                                        Manifest.permission.POST_NOTIFICATIONS
                                                    )== PackageManager.PERMISSION_GRANTED){
                                                    GlobalVarsAndFunctions.sendRewardNotification(mContext)
                                                }

                                                SharedPrefs.save(
                                                    mContext,
                                                    "deletedocument",
                                                    1
                                                )
                                                Log.e(
                                                    TAG,
                                                    "initActions: access:deleteDocumentCount ${
                                                        SharedPrefs.getInt(
                                                            mContext,
                                                            "deletedocument",
                                                            1
                                                        )
                                                    }"
                                                )

                                            }

                                        }
                                    }
                                    // Other files: the same reset, under the deleteother key.
                                    5 -> {
                                        if (SharedPrefs.getInt(
                                                mContext,
                                                "deleteother",
                                                1
                                            ) == 4
                                        ) {
                                            if (mSelectionCount != 0) {
                                                if(ActivityCompat.checkSelfPermission(
                                                        mContext,
                                                        Manifest.permission.POST_NOTIFICATIONS
                                                    )== PackageManager.PERMISSION_GRANTED){
                                                    GlobalVarsAndFunctions.sendRewardNotification(mContext)
                                                }
                                                SharedPrefs.save(
                                                    mContext, "deleteother", 1
                                                )
                                                Log.e(
                                                    TAG,
                                                    "initActions: access:deleteOtherCount ${
                                                        SharedPrefs.getInt(
                                                            mContext,
                                                            "deleteother",
                                                            1
                                                        )
                                                    }"
                                                )

                                            }
                                        }
                                    }
                                }
                                deleteDuplicates()
            }
        )
    }

    /**
     * Posts to the UI thread, so any thread may report a count; Html.fromHtml renders the number
     * in bold.
     */
    fun updateCount(cnt: Int) {
        runOnUiThread {
            mBinding.tvCount.text = Html.fromHtml("Scanned File : <b>$cnt</b>")
        }
    }


    /**
     * Builds a fresh non-cancelable spinner on every call and stores it in mProgressDialog. It is
     * shown when the window is visible or the activity is not finishing.
     */
    private fun showProgress(msg: String) {
        mProgressDialog = ProgressDialog(
            this@DuplicateItemsActivity,
            R.style.MyAlertDialogNew
        )
        mProgressDialog!!.setMessage(msg)
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        if (window.decorView.rootView.isShown || !mContext.isFinishing)
            mProgressDialog!!.show()
    }

    /**
     * Cancels job before the base class tears down.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }


}
