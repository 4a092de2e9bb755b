/*
 * Scans device storage for corrupted images, lists them in a four-column grid and deletes the rows
 * the user selects. Startup asks for storage access first, through the all-files settings screen
 * on Android R and later or through Dexter on older versions, and a scan starts only once access
 * is granted. Scan results fill moImageLists, and setData builds a new CorruptedImageAdapter over
 * that list. A delete copies the selected rows into deleteFiles, asks for confirmation, then
 * removes the rows and the files and offers a rescan. When ads are on, a counter stored under
 * "delete_corrupt_image" sends some deletes through a reward dialog first.
 */
package com.caltabex.file.data.remover.cleaner.media.ui

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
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
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityCorruptedImageBinding
import com.caltabex.file.data.remover.cleaner.media.ui.adapter.CorruptedImageAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.DialogDeleteConfirmation
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnDeleteDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnRecoverSpaceDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.RecoverSpaceDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GetAllCorrupted
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.utils.isTiramisuPlus
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.coroutines.launch

import kotlin.math.pow
import kotlin.math.sqrt

class CorruptedImageActivity : BaseBindingActivity<ActivityCorruptedImageBinding>() {
    /**
     * Corrupted-image total shown in the header text; the scan sets it and each delete lowers it
     * by the number of deleted rows.
     */
    var mCorruptedFound = 0
    /**
     * Set when the user leaves for app settings, so that onResume runs the permission check once
     * more on return.
     */
    private var isFromSetting = false
    private var mCorruptedImageAdapter: CorruptedImageAdapter? = null
    private var nativeAdModelHelper: NativeAdModelHelper? = null
    /**
     * Rows shown by the adapter, which holds this same list; it is created in initData and cleared
     * and refilled by each scan.
     */
    private var moImageLists: ArrayList<FileItem>? = null


    private val mTAG = CorruptedImageActivity::class.java.simpleName
    private var mProgressDialog: ProgressDialog? = null


    private var mFolderPath: String? = null
    var screenInches: Double? = null
    /**
     * Rows chosen for the pending delete; it is filled by deleteCorrupted and cleared on "No" or
     * after the background delete.
     */
    val deleteFiles = ArrayList<Md5Model>()
    /**
     * Holds either the delete confirmation or the stop-scanning dialog, so a finished scan can
     * close whichever one is open.
     */
    private var mDeleteDialog: Dialog? = null
    /**
     * False while a scan runs; the back handler uses it to choose between finishing at once and
     * asking to stop the scan.
     */
    private var isScanningFinish = false
    private val mDialogDeleteConfirmation = DialogDeleteConfirmation("")


    /**
     * Created on first use; onResume reaches it too, so it may be built there even if it is never
     * shown.
     */
    private val mRewardDialog: RewardDialog by lazy {
        // A granted reward resets the counter to 1 before the normal delete flow runs, so that
        // delete's confirm step raises it to 2 rather than reaching 4 again at once.
        val onReward = {
            deleteCorrupted()
            SharedPrefs.save(mContext, "delete_corrupt_image", 1)
        }
        // Closing the dialog unfreezes the list that the delete button froze.
        val onClose = { mBinding.recycleCorrupted.suppressLayout(false) }
        RewardDialog(this@CorruptedImageActivity, onReward, onClose)
    }



    /**
     * Adds one to the stored delete counter, reading a missing value as 1, so the first confirmed
     * delete stores 2.
     */
    private fun deleteCorruptImageAllCount() {
        Log.e(mTAG, "initActions: outer else:deleteCorruptImageAllCount==> " + SharedPrefs.getInt(this, "delete_corrupt_image", 1))
        SharedPrefs.save(this, "delete_corrupt_image", SharedPrefs.getInt(this, "delete_corrupt_image", 1) + 1)
        Log.e(mTAG, "initActions: outer else new:deleteCorruptImageAllCount " + SharedPrefs.getInt(this, "delete_corrupt_image", 1))
    }

    /**
     * Collects the checked rows, then shows the confirmation dialog; an empty selection only shows
     * a toast.
     */
    fun deleteCorrupted() {
        // Any exception in the loop, including a failed cast to Md5Model, ends the collection
        // early, and the rows added before it stay in deleteFiles.
        try {
            for (i in moImageLists!!.indices) {
                if (mCorruptedImageAdapter!!.getSelected(i)) {
                    deleteFiles.add(
                        moImageLists!![i] as Md5Model
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(mTAG, "doInBackground: catch =-> " + e.message)
            e.printStackTrace()
        }
        Log.e(mTAG, "deleteCorrupted: " + Gson().toJson(deleteFiles))
        Log.e(mTAG, "deleteCorrupted:deleteFiles.size " + deleteFiles.size)
        // Every path out of this method unfreezes the list that the delete button froze.
        mBinding.recycleCorrupted.suppressLayout(false)
        if (deleteFiles.isEmpty()) {
            Toast.makeText(this, "Please Select at least one item", Toast.LENGTH_SHORT).show()
        } else {
            val drawable = ContextCompat.getDrawable(
                this, R.drawable.ic_delete_ignore_list_confirm_logo
            ) as Drawable
            mDeleteDialog = mDialogDeleteConfirmation.delete(mContext, "Confirm Delete",
                "Are you sure you want to delete \nselected images?", drawable, R.color.home_corrupt_image,
                object : OnDeleteDialog {
                    override fun onDialogNo() {
                        super.onDialogNo()
                        // Clearing here stops the next delete from also picking up this declined
                        // selection.
                        deleteFiles.clear()
                    }

                    override fun onDialogYes() {
                        deleteFilesInBG(deleteFiles)
                        if (mBinding.itemCount.visibility != View.GONE) {
                            mBinding.itemCount.visibility = View.GONE
                        }
                        // Counter trace with ads: stored values 1, 2 and 3 each step up after a
                        // confirm; at 4 the button shows the reward dialog, and without ads a
                        // confirm at 4 resets it to 1, then the step below makes it 2.
                        if (SharedPrefs.getInt(mContext, "delete_corrupt_image", 1) == 4) {
                            SharedPrefs.save(mContext, "delete_corrupt_image", 1)
                        }
                        deleteCorruptImageAllCount()
                    }
                })
        }
    }

    /**
     * The three lambdas passed to asyncBackgroundWork show progress, do the work and then update
     * the views.
     */
    private fun deleteFilesInBG(deleteFiles: ArrayList<Md5Model>) {
        asyncBackgroundWork({
            showProgress()
        }, {
            // The list backs the adapter, so it changes on the main thread together with the
            // refresh; only the file deletion below runs off it.
            mainscope.launch {
            // Removes each row whose filePath matches a selected path; group rows are not
            // Md5Model, give a null path and so stay.
            moImageLists!!.removeAll { deleteFiles.map { it.filePath }.contains((it as? Md5Model)?.filePath) }
            mCorruptedFound -= deleteFiles.size
            // Each group row recounts the Md5Model rows left in its group; for example, deleting 2
            // of 3 files leaves cnt 1 and unchecks the group.
            moImageLists!!.forEach {
                if (it is IndividualGroupModel) {
                    val cnt = moImageLists!!.count { row -> row is Md5Model && row.fileItemGrpTag == it.groupTag.toInt() }
                    Log.d(mTAG, "deleteFilesInBG: cnt -->$cnt")
                    it.listCount = cnt
                    if (cnt <= 1) it.setCheckBox(false)
                }
            }
                mBinding.corruptedFound.text = mCorruptedFound.toString() + " Corrupted Found"
                (mBinding.recycleCorrupted.adapter as CorruptedImageAdapter).notifyDataSetChanged()
            }.join()
            deleteFiles.forEach {
                GlobalVarsAndFunctions.deleteFile(this, this, it.filePath)
            }
        }, {
            dismissProgress()
            // An emptied list swaps the results for the no-results view and hides rescan;
            // otherwise results stay visible with the new count.
            if (moImageLists!!.isEmpty())
            {
                if (mBinding.llScan.visibility != View.GONE) {
                    mBinding.llScan.visibility = View.GONE
                }
                if (mBinding.relDuplicate.visibility != View.GONE) {
                    mBinding.relDuplicate.visibility = View.GONE
                }
                if (mBinding.corruptedToolbar.ivRescan.visibility != View.GONE) {
                    mBinding.corruptedToolbar.ivRescan.visibility = View.GONE
                }
                if (mBinding.llNoDuplicateFound.visibility != View.VISIBLE) {
                    mBinding.llNoDuplicateFound.visibility = View.VISIBLE
                }
            }else{
                if (mBinding.llNoDuplicateFound.visibility != View.GONE) {
                    mBinding.llNoDuplicateFound.visibility = View.GONE
                }
                if (mBinding.llScan.visibility != View.GONE) {
                    mBinding.llScan.visibility = View.GONE
                }
                if (mBinding.relDuplicate.visibility != View.VISIBLE) {
                    mBinding.relDuplicate.visibility = View.VISIBLE
                }
                if (mBinding.corruptedToolbar.ivRescan.visibility != View.VISIBLE) {
                    mBinding.corruptedToolbar.ivRescan.visibility = View.VISIBLE
                }
                mBinding.corruptedFound.text = mCorruptedFound.toString() + " Corrupted Found"
            }
            // The message reads deleteFiles.size before the clear below, so it reports how many
            // rows were deleted; "Yes" starts a new scan.
            RecoverSpaceDialog().recoverSpace(
                this, "Corrupted Images Deleted: ${deleteFiles.size}", "",
                R.color.home_corrupt_image, object : OnRecoverSpaceDialog {
                    override fun onDialogNo() {
                        super.onDialogNo()
                    }

                    override fun onDialogYes() {
                        getDuplicateFilesData()
                    }
                })
            deleteFiles.clear()
        })
    }


    private fun dismissProgress() {
        // Posted to the UI thread so it can be called from the background stage; it does nothing
        // if no dialog is showing.
        runOnUiThread {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * Puts the screen in its scanning state, resets the list and counters, then fills them from
     * the GetAllCorrupted callback.
     */
    fun getDuplicateFilesData() {
        if (mBinding.llScan.visibility != View.VISIBLE) {
            mBinding.llScan.visibility = View.VISIBLE
        }
        if (mBinding.relDuplicate.visibility != View.GONE) {
            mBinding.relDuplicate.visibility = View.GONE
        }
        if (mBinding.corruptedToolbar.ivRescan.visibility != View.GONE) {
            mBinding.corruptedToolbar.ivRescan.visibility = View.GONE
        }
        if (mBinding.llNoDuplicateFound.visibility != View.GONE) {
            mBinding.llNoDuplicateFound.visibility = View.GONE
        }
        mBinding.corruptedToolbar.tvActivityHeader.text = getString(R.string.scan_images)
        isScanningFinish = false
        // The adapter holds this same list, so clearing it empties the grid until setData installs
        // a new adapter.
        moImageLists!!.clear()
        mCorruptedFound = 0
        updateCount(0)
        // The callback sets the count, adds the rows and shows them, then marks the scan finished
        // and closes an open stop-scanning dialog, since that question no longer applies.
        GetAllCorrupted(this).getCorruptedData(1) { items, corruptedCount ->
            mCorruptedFound = corruptedCount
            moImageLists!!.addAll(items)
            setData()
            isScanningFinish = true
            if (mDeleteDialog != null && mDeleteDialog!!.isShowing)
                mDeleteDialog!!.dismiss()
        }
    }

    /**
     * Opens this app's system details page, where the user can grant permissions that were
     * permanently denied.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(
            "package", packageName, null
        )
        intent.data = uri
        startActivity(intent)
    }

    /**
     * An empty result shows the no-results view; otherwise a new adapter is built each time, and
     * its selection callback keeps the item count current.
     */
    private fun setData() {
        if (moImageLists!!.isEmpty()) {
            if (mBinding.llScan.visibility != View.GONE) {
                mBinding.llScan.visibility = View.GONE
            }
            if (mBinding.relDuplicate.visibility != View.GONE) {
                mBinding.relDuplicate.visibility = View.GONE
            }
            if (mBinding.corruptedToolbar.ivRescan.visibility != View.GONE) {
                mBinding.corruptedToolbar.ivRescan.visibility = View.GONE
            }
            if (mBinding.llNoDuplicateFound.visibility != View.VISIBLE) {
                mBinding.llNoDuplicateFound.visibility = View.VISIBLE
            }
        } else {
            Log.e(mTAG, "getDuplicateFilesData: " + moImageLists!!.size)
            mCorruptedImageAdapter = CorruptedImageAdapter(mContext, moImageLists!!, mBinding.selectAll) {
                setSelectAll()
            }
            setSelectAll()
            // The select-all toggle starts selected only if the adapter reports every row as
            // selected.
            val isAllPreSelected = mCorruptedImageAdapter!!.selectedCounted == moImageLists!!.size
            mBinding.selectAll.isSelected = isAllPreSelected
            mBinding.recycleCorrupted.setHasFixedSize(true)
            mBinding.recycleCorrupted.adapter = mCorruptedImageAdapter
            if (mBinding.llNoDuplicateFound.visibility != View.GONE) {
                mBinding.llNoDuplicateFound.visibility = View.GONE
            }
            if (mBinding.llScan.visibility != View.GONE) {
                mBinding.llScan.visibility = View.GONE
            }
            if (mBinding.relDuplicate.visibility != View.VISIBLE) {
                mBinding.relDuplicate.visibility = View.VISIBLE
            }
            if (mBinding.corruptedToolbar.ivRescan.visibility != View.VISIBLE) {
                mBinding.corruptedToolbar.ivRescan.visibility = View.VISIBLE
            }
            mBinding.corruptedFound.text = mCorruptedFound.toString() + " Corrupted Found"
        }
        mBinding.corruptedToolbar.tvActivityHeader.text = "Corrupted Images"
    }

    /**
     * Shows "(n Items)" while at least one row is selected and hides the label at zero.
     */
    private fun setSelectAll() {
        if (mCorruptedImageAdapter!!.selectedCounted != 0) {
            if (mBinding.itemCount.visibility != View.VISIBLE) {
                mBinding.itemCount.visibility = View.VISIBLE
            }
            mBinding.itemCount.text = "(" + mCorruptedImageAdapter!!.selectedCounted + " Items)"
        } else {
            if (mBinding.itemCount.visibility != View.GONE) {
                mBinding.itemCount.visibility = View.GONE
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must open settings or
     * leave the screen.
     */
    private fun showPermissionAlert() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setMessage("Needs all permissions to work properly. Grant them in settings and try again.")
            .setPositiveButton("Goto Settings") { dialog, _ ->
                dialog.dismiss()
                isFromSetting = true
                openSettings()
            }.setNegativeButton(
                "Cancel"
            ) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * A new dialog replaces the previous one on each call; show is skipped only when the root view
     * is hidden and the activity is also finishing.
     */
    private fun showProgress() {
        mProgressDialog = ProgressDialog(this, R.style.MyAlertDialogNew)
        mProgressDialog!!.setMessage("Deleting..")
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        if (!window.decorView.rootView.isShown && mContext.isFinishing) {
            return
        }
        mProgressDialog!!.show()
    }

    /**
     * Computed again on each read: Android 13 and later use the media-images permission, older
     * versions use read and write storage.
     */
    private val mPermissionStorage: Array<String>
        get() = if (isTiramisuPlus()) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

    /**
     * Entry point for access: on R and later it checks all-files access, and if that is missing it
     * opens the grant screen and lets launcher handle the result.
     */
    fun checkAllFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                getDuplicateFilesData()
            } else {
                val uri = Uri.parse(String.format("package:%s", packageName))
                val intent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                // If no activity can handle the intent, the exception is dropped and the screen
                // stays without starting a scan.
                try {
                    launcher.launch(intent)
                } catch (ignored: Exception) {
                }
            }
        } else {
            // Below R, Dexter asks for the storage permissions; a plain denial asks again, and a
            // permanent denial sends the user to settings.
            Dexter.withContext(this)
                .withPermissions(*mPermissionStorage).withListener(object :
                    MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                checkAllFilePermission()
                            } else {
                                getDuplicateFilesData()
                            }
                        } else {
                            if (report.isAnyPermissionPermanentlyDenied) {
                                showPermissionAlert()
                            } else {
                                checkAllFilePermission()
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>,
                        permissionToken: PermissionToken
                    ) {
                        // Lets the system request go ahead without showing a rationale.
                        permissionToken.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * created, before it starts.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Returning from the grant screen starts the scan, or closes this screen with a
                // toast if access is still missing.
                if (Environment.isExternalStorageManager()) {
                    getDuplicateFilesData()
                } else {
                    Toast.makeText(this, "Permission Required", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }


    override fun initActions() {
        mBinding.corruptedToolbar.ivActivityBack.setOnClickListener { v: View? ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            onBackPressed()
        }

        mBinding.cardViewDelete.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The list is frozen while a dialog may open; each later path unfreezes it.
            mBinding.recycleCorrupted.suppressLayout(true)
            // When ads are on, every fourth delete goes through the reward dialog
            if (AdsManager(mContext).isNeedToShowAds()) {
                if (SharedPrefs.getInt(
                        mContext, "delete_corrupt_image", 1
                    ) == 4
                ) {
                    // The reward dialog appears only when something is selected; otherwise the
                    // list is unfrozen and the user is told to select.
                    if (mCorruptedImageAdapter!!.selectedCounted != 0) {
                        mRewardDialog.showRewardDialog()
                        Log.e(
                            mTAG, "initActions: outer:deleteCorruptImageAllCount " + SharedPrefs.getInt(
                                mContext, "delete_corrupt_image", 1
                            )
                        )
                    } else {
                        mBinding.recycleCorrupted.suppressLayout(false)
                        Toast.makeText(this, "Please Select at least one item", Toast.LENGTH_SHORT).show()
                    }
                    return@setOnClickListener
                }
            }
            deleteCorrupted()
        }


        mBinding.corruptedToolbar.ivRescan.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            mBinding.recycleCorrupted.suppressLayout(true)
            // A 500 ms delay lets the frozen list settle before the scan clears its backing list.
            Handler().postDelayed({
                getDuplicateFilesData()
            }, 500)
        }


        // Flips the toggle, writes the new state to every row's fileCheckBox, then refreshes the
        // grid and the count label.
        mBinding.llSelectAll.setOnClickListener {
            val isSelected = !mBinding.selectAll.isSelected
            mBinding.selectAll.isSelected = isSelected
            moImageLists!!.forEach {
                (it as Md5Model).fileCheckBox = isSelected
            }
            (mBinding.recycleCorrupted.adapter as CorruptedImageAdapter).notifyDataSetChanged()
            setSelectAll()
        }
    }

    /**
     * Sets up context, list and grid, then starts the permission check, which leads to the first
     * scan.
     */
    override fun initData() {
        mContext = this
        nativeAdModelHelper = NativeAdModelHelper(mContext)
        moImageLists = ArrayList()
        mFolderPath = Environment.getExternalStorageDirectory().toString()
        mBinding.recycleCorrupted.layoutManager = GridLayoutManager(this, 4)


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Screen diagonal in inches from pixel size and dpi; for example, 1080 by 2340 px at 420
        // dpi gives about 2.57 and 5.57 in, so about 6.14 in.
        screenInches = sqrt(
            displayMetrics.widthPixels.div(displayMetrics.xdpi).toDouble().pow(2.0) +
                    displayMetrics.heightPixels.div(displayMetrics.ydpi).toDouble().pow(2.0)
        )

        checkAllFilePermission()
        onBack()
    }


    override fun onDestroy() {
        // Cancels the coroutine job before the activity is torn down.
        job.cancel()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the recheck, so one return from settings leads to only one
        // recheck.
        if (isFromSetting) {
            isFromSetting = false
            checkAllFilePermission()
        }
        // When ads are off, any reward dialog left open is closed and the list unfrozen, because
        // the plain delete path applies.
        if (!AdsManager(this@CorruptedImageActivity).isNeedToShowAds()){
            mRewardDialog.dismissDialog()
            mBinding.recycleCorrupted.suppressLayout(false)
        }
    }

    /**
     * Runs on the UI thread, so it can be called from the scan's worker; the HTML bolds the
     * number.
     */
    fun updateCount(cnt: Int) {
        runOnUiThread {
            mBinding.tvCount.text = Html.fromHtml("Scanned File : <b>$cnt</b>")

        }
    }

    override fun setBinding(): ActivityCorruptedImageBinding {
        return ActivityCorruptedImageBinding.inflate(layoutInflater)
    }

    override val context: AppCompatActivity get() {
        return this
    }

    /**
     * Back finishes at once after a scan; during a scan it asks first, and finishes only on "Yes".
     */
    private fun onBack() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isScanningFinish) {
                        finish()
                    } else {
                        val drawable = ContextCompat.getDrawable(
                            this@CorruptedImageActivity, R.drawable.ic_exit_scanning
                        ) as Drawable
                        // Kept in mDeleteDialog so that a scan finishing while this question is
                        // open closes it.
                        mDeleteDialog = mDialogDeleteConfirmation.delete(this@CorruptedImageActivity, "Stop Scanning",
                                "Do you want to stop scanning?", drawable, R.color.home_corrupt_image,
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
            })
    }

}
