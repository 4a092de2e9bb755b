/*
 * Scans for duplicate files of one kind (image, video, audio, document or other, chosen by the
 * launching intent) and shows them as a flat list of group headers followed by their files, where
 * the user can mark, bulk-select and delete copies. Start-up runs initData, which sets the title
 * and ads and then calls checkAllFilePermission. That method obtains storage access by the route
 * for the running Android version and then calls getDuplicateFilesData, whose callback fills
 * AllDuplicates and builds the adapter. The activity-level size and mDuplicateFound counters are
 * shared by the scan callback, the adapter's updateMarked callback, select-all and deletion, and
 * together drive the size and count labels. Deletion and bulk selection run through
 * AsyncBackgroundWork in three phases: a pre-execute step that changes the list and shows
 * progress, background work, and a post-execute step that refreshes the UI.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.adshelper.AdsManager
import com.caltabex.file.data.remover.cleaner.media.common.NetworkManager
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityDuplicateItemBinding
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.adapter.DuplicateFilesAdapter
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.dialog.ConfirmDeleteFolderDialog
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.dialog.RecoverSpaceDialog
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.extension.getReadableFileSize
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.listener.MarkedListener
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.utils.AsyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.utils.GetAllDuplicates
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.utils.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.utils.mainscope
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.duplicatefinderdemo.utils.MyAsyncTask
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.launch

import org.jetbrains.anko.custom.async

/**
 * MarkedListener lets the adapter report check changes through updateMarked, and
 * OnMenuItemClickListener receives the option popup's clicks.
 */
class DuplicateItemsActivity : BaseBindingActivity<ActivityDuplicateItemBinding>(), MarkedListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Duplicate total reported by the scan, lowered by each deletion; at zero, select-all and
     * deselect-all are refused.
     */
    var mDuplicateFound = 0
    /**
     * Running total shown in the marked label: the scan's total at first, then adjusted by
     * updateMarked, rebuilt by select-all and reduced by deletion.
     */
    var size = 0L
    /**
     * Copy of size taken when a deletion is confirmed, so the result dialog can report it after
     * deleteFilesInBG has reduced size.
     */
    var FreeSpace = 0L
    /**
     * Holds whichever confirm dialog is open, the exit-scan one or the delete one; the scan
     * callback dismisses it if it is still showing.
     */
    var confirmDeleteFolderDialog: ConfirmDeleteFolderDialog? = null
    var task: MyAsyncTask? = null
    var mProgressDailog: ProgressDialog? = null
    /**
     * False while a scan runs; back presses then ask before leaving instead of closing at once.
     */
    var isScanningFinish = false
    @JvmField
    var AllDuplicates = ArrayList<FileItem>()
    var duplicateList = ArrayList<IndividualGroupModel>()
    /**
     * Kind of file scanned, read from the "IsCheckType" extra: 1 image, 2 video, 3 audio, 4
     * document, 5 other, going by the titles set in initData.
     */
    var checkType: Int = 1
    var isDeselect = false

    override val context: Activity
        get() = this@DuplicateItemsActivity

    /**
     * Requested through Dexter only below Android R; R and later use all-files access instead.
     */
    val mPermissionStorage = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Binds the toolbar back, options and delete buttons; the back button goes through the
     * overridden onBackPressed, so a running scan asks before exit.
     */
    override fun initActions() {
        mBinding.imgBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.imgOptions.setOnClickListener {
            showOptionMenu()

        }
        mBinding.delete.setOnClickListener {
            deleteDuplicates()
        }


    }

    /**
     * Set only when the permission alert sends the user to app settings, so onResume knows to
     * check permissions again on return.
     */
    var isFromSetting = false
    override fun initData() {
        // A missing extra falls back to 1 (images); a value outside 1 to 5 leaves the layout's
        // title unchanged.
        checkType = intent.getIntExtra("IsCheckType", 1)
        when (checkType) {
            1 -> mBinding.tvTitle.text = "Duplicate Image"
            2 -> mBinding.tvTitle.text = "Duplicate Video"
            3 -> mBinding.tvTitle.text = "Duplicate Audio"
            4 -> mBinding.tvTitle.text = "Duplicate Document"
            5 -> mBinding.tvTitle.text = "Duplicate Other"
        }


        // Screen diagonal in inches decides the native ad size
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixels divided by dots per inch give each side in inches, and the two combine into the
        // diagonal: 1080x1920 px at 420 dpi gives 2.57 and 4.57 inches, a diagonal of about 5.24,
        // so the Big ad is chosen.
        val dHeight = ((displayMetrics.heightPixels) / displayMetrics.ydpi)
        val dWidth = ((displayMetrics.widthPixels) / displayMetrics.xdpi)
        var diagonalWithFormula = sqrt(dWidth.toDouble().pow(2.0) + dHeight.toDouble().pow(2.0))
        // Ads load only when AdsManager allows them and a connection exists; otherwise the ad
        // frame is hidden so it takes no space.
        if (AdsManager(this).isNeedToShowAds() && NetworkManager.isInternetConnected(this)) {
            InterstitialAdHelper.loadInterstitialAd(this)
            if (diagonalWithFormula <= 5.0) {
                NativeAdvancedModelHelper(this)
                    .loadNativeAdvancedAd(
                        NativeAdsSize.Medium,
                        findViewById(R.id.flBanner),
                        null,
                        true,
                        false,
                        onPrepare = {

                        },
                        onLoaded = {

                        }
                    )
            } else {
                NativeAdvancedModelHelper(this)
                    .loadNativeAdvancedAd(
                        NativeAdsSize.Big,
                        findViewById(R.id.flBanner),
                        null,
                        true,
                        false,
                        onPrepare = {

                        },
                        onLoaded = {

                        }
                    )
            }

        } else {
            findViewById<FrameLayout>(R.id.flBanner).visibility = View.GONE
        }

        // The scan starts from here only once storage access is confirmed.
        checkAllFilePermission()
    }


    /**
     * Once a scan is running, a back press opens a confirm dialog whose accept action finishes the
     * activity; once the scan is done, back behaves normally.
     */
    override fun onBackPressed() {
        if (isScanningFinish) {
            super.onBackPressed()
        } else {
            confirmDeleteFolderDialog = ConfirmDeleteFolderDialog(
                this@DuplicateItemsActivity,
                "Do you want to stop scanning?",
                "Exit Scanning",
                ""
            ) {
                finish()
            }


        }
    }

    override fun onDestroy() {
        // Cancels the same job object that getDuplicateFilesData hands to GetAllDuplicates, before
        // the base class tears down.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Collects every checked Md5Model and, if any exist, asks for confirmation by file kind before
     * starting the background deletion.
     */
    private fun deleteDuplicates() {
        val mList = ArrayList<Md5Model>()
        this@DuplicateItemsActivity.apply {
            AllDuplicates.forEach {
                if (it is Md5Model) {
                    if (it.isFileCheckBox) {
                        mList.add(it)
                    }
                }
            }
        }

        if (mList.isEmpty()) {
            Toast.makeText(this, "Please Select at least one item", Toast.LENGTH_SHORT).show()
        } else {
            val message = when (checkType) {
                1 -> "Are you sure you want to delete selected images?"
                2 -> "Are you sure you want to delete selected Videos?"
                3 -> "Are you sure you want to delete selected Audios?"
                4 -> "Are you sure you want to delete selected Documents?"
                5 -> "Are you sure you want to delete selected Other?"
                else -> "Are you sure you want to delete selected images?"
            }
            confirmDeleteFolderDialog = ConfirmDeleteFolderDialog(
                this@DuplicateItemsActivity,
                message,
                "Confirm Delete",
                ""
            ) {
                // Taken before deleteFilesInBG subtracts the deleted sizes from size, so the
                // dialog shows the marked total at confirm time.
                FreeSpace = size
                deleteFilesInBG(mList)
            }
        }
    }

    /**
     * The pre-execute phase changes the list and labels before any file is touched on disk; the
     * background phase then deletes each path, and nothing here restores an entry if a deletion
     * fails.
     */
    private fun deleteFilesInBG(mList: ArrayList<Md5Model>) {
        AsyncBackgroundWork(doInPreExecute = {
            showProgress("Deleting..")
            AllDuplicates.removeAll {
                arrayListOf<String>().apply {
                    mList.forEach {
                        add(it.filePath)
                    }
                }
                    .contains((it as? Md5Model)?.filePath)
            }
            size -= (mList.sumOf { it.sizeOfTheFile })
            mDuplicateFound -= mList.size

            for (i in AllDuplicates) {
                if (i is IndividualGroupModel) {
                    val cnt =
                        AllDuplicates.count { it is Md5Model && it.fileItemGrpTag == i.groupTag.toInt() }
                    Log.d(TAG, "deleteFilesInBG: cnt -->${cnt}")
                    i.listCount = cnt
                    if (cnt <= 1) {
                        i.checkBox = false
                    }
                }
            }

            mBinding.dupesFound.text = "Duplicate Found: $mDuplicateFound"
            mBinding.marked.text = "( Size: ${getReadableFileSize(size)} )"
            (mBinding.recyclerViewImages.adapter as DuplicateFilesAdapter).notifyDataSetChanged()
        }, doInBackground = {
            mList.forEach {
                // The activity is passed twice to deleteFile, once in each of its first two
                // parameters.
                GlobalVarsAndFunctions.deleteFile(this@DuplicateItemsActivity, this@DuplicateItemsActivity, it.filePath)
            }

        }, doInPostExecute = {
            dismissProgress()
            val message = when (checkType) {
                1 -> "Duplicate Image Cleaned :"
                2 -> "Duplicate Video Cleaned :"
                3 -> "Duplicate Audio Cleaned :"
                4 -> "Duplicate Document Cleaned :"
                5 -> "Duplicate Other Cleaned :"
                else -> "Duplicate Image Cleaned :"
            }
            RecoverSpaceDialog(
                this@DuplicateItemsActivity,
                "$message${mList.size}\nFree Space : ${getReadableFileSize(FreeSpace)}",
                "",
                callback = {
                    if (it) {
                        // Accepting the result dialog starts a fresh scan, which rebuilds the list
                        // from storage.
                        getDuplicateFilesData()
                    }
                }
            )

        })
    }



    /**
     * Resets every counter and list and shows the scanning layout, then starts the scan; all
     * result handling happens in the callback, which receives the mixed list, the total size and
     * the duplicate count.
     */
    fun getDuplicateFilesData() {
        mBinding.recyclerViewImages.visibility = View.GONE
        mBinding.llScan.visibility = View.VISIBLE
        mBinding.imgOptions.visibility = View.GONE
        mBinding.deleteExceptionFrameLayout.visibility = View.GONE
        isScanningFinish = false
        AllDuplicates.clear()
        duplicateList.clear()
        size = 0L
        mDuplicateFound = 0
        updateCount(0)

        // The job passed here is the one cancelled in onDestroy.
        GetAllDuplicates(this, job).getDuplicateFilesData(checkType)
        { mAllFilesFound: ArrayList<FileItem>, totalSizeOfFilesFound: Long, duplicateFilesFound: Int ->
            if (AdsManager(this).isNeedToShowAds() && NetworkManager.isInternetConnected(this)) {
                // The interstitial is attempted only while the window is on screen.
                if (window.decorView.isShown) {
                    isShowInterstitialAd {
                    }
                }
            }
            size = totalSizeOfFilesFound
            mDuplicateFound = duplicateFilesFound
            AllDuplicates.addAll(mAllFilesFound)

            // Set before the exit dialog is dismissed, so later back presses leave at once.
            isScanningFinish = true
            confirmDeleteFolderDialog?.dialog?.let {
                if (it.isShowing) {
                    confirmDeleteFolderDialog!!.dialog.dismiss()
                }
            }

            if (AllDuplicates.isEmpty()) {
                mBinding.llScan.visibility = View.GONE
                mBinding.llNoDuplicateFound.visibility = View.VISIBLE
            } else {
                // The last argument is true only for images and videos, the same two kinds that
                // get the grid layout.
                val mAdapter = DuplicateFilesAdapter(
                    this,
                    this,
                    AllDuplicates,
                    checkType == 1 || checkType == 2
                )
                if (checkType != 1 && checkType != 2) {
                    val layoutManager = LinearLayoutManager(this)
                    mBinding.recyclerViewImages.layoutManager = layoutManager
                } else {
                    val layoutManager = GridLayoutManager(this, 2)
                    try {
                        // Two-column grid: headers span both columns, and every file spans one,
                        // since this branch is reached only for kinds 1 and 2. Header, file, file
                        // thus gives a full-width header with two files side by side below it.
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (AllDuplicates[position] is Md5Model) {
                                    true -> {
                                        when (checkType == 1 || checkType == 2) {
                                            true -> 1
                                            else -> 2

                                        }

                                    }
                                    else -> 2
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mBinding.recyclerViewImages.layoutManager = layoutManager
                }
                mBinding.recyclerViewImages.setHasFixedSize(true)
                mBinding.recyclerViewImages.adapter = mAdapter
                mBinding.llNoDuplicateFound.visibility = View.GONE
                mBinding.recyclerViewImages.visibility = View.VISIBLE
                mBinding.deleteExceptionFrameLayout.visibility = View.VISIBLE
                mBinding.llScan.visibility = View.GONE
                mBinding.dupesFound.text = "Duplicate Found: $duplicateFilesFound"
                // Each scan that finds results adds one more listener; the options button is
                // disabled while the list is dragged and enabled again once scrolling stops.
                mBinding.recyclerViewImages.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                mBinding.imgOptions.isEnabled = true
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                mBinding.imgOptions.isEnabled = false
                            }
                        }
                    }
                })
                mBinding.marked.text = "( Size: ${getReadableFileSize(size)} )"

                mBinding.imgOptions.visibility = View.VISIBLE
            }


        }
    }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. On return from the all-files access screen, a grant starts the scan and a refusal
     * closes the activity.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                getDuplicateFilesData()
            } else {
                Toast.makeText(
                    this,
                    "Permission Required",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Select-all marks every file of every group that has at least two files, except the file
     * whose index is "0", and rebuilds size from those files; deselect-all clears every check and
     * leaves size at 0.
     */
    private fun imagesSelectAllAndDeselectAll(isSelect: Boolean) {
        AsyncBackgroundWork(doInPreExecute = {
            showProgress("Please wait")
            size = 0L
        }, doInBackground = {

            this@DuplicateItemsActivity.apply {
                // Sizes are only counted for files of groups that get selected
                var isGroupSelected = false
                // Relies on AllDuplicates order: each header sets isGroupSelected for the files
                // after it, up to the next header.
                AllDuplicates.forEach {
                    when (it) {
                        is IndividualGroupModel -> {
                            it.checkBox = isSelect && it.listCount >= 2
                            isGroupSelected = isSelect && it.listCount >= 2
                        }

                        is Md5Model -> {
                            if (it.index != "0") {
                                it.isFileCheckBox = isSelect && isGroupSelected
                                // Example: a group with listCount 3 and files of index "0", "1"
                                // and "2" sized 10, 20 and 30 adds 50 to size; file "0" stays
                                // unchecked.
                                if (isSelect && isGroupSelected) size += it.sizeOfTheFile
                            } else if (it.index == "0") {
                                it.isFileCheckBox = false
                            }
                        }
                    }
                }
            }

        }, doInPostExecute = {
            (mBinding.recyclerViewImages.adapter as DuplicateFilesAdapter).notifyDataSetChanged()
            mBinding.marked.text = "( Size: ${getReadableFileSize(size)} )"
            dismissProgress()
        })
    }







    /**
     * Non-cancelable dialog shown after a permanent denial; OK opens this app's settings page and
     * sets isFromSetting, and Cancel closes the activity.
     */
    private fun showPermissionALert() {
        val builder = AlertDialog.Builder(context)
        var alert: AlertDialog? = null
        builder.setCancelable(false)
        // title here is the activity's title; when present it is tinted with colorPrimary across
        // its full length.
        if (title != null) {
            val colorHeaderTitle =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
            val titleText = SpannableStringBuilder(title)
            titleText.setSpan(colorHeaderTitle, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setTitle(titleText)
        }
        builder.setMessage("Permission Required")
        builder.setPositiveButton(
            "Ok", object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    if (alert != null) alert!!.dismiss()
                    context.apply {
                        isFromSetting = true
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", this.packageName, null)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            })
        builder.setNegativeButton(
            "Cancel", object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    if (alert != null) alert!!.dismiss()
                    finish()
                }
            })
        alert = builder.create()
        alert!!.show()
    }

    /**
     * On Android R and later the check is all-files access, granted by the settings screen through
     * launcher; earlier versions request read and write storage through Dexter.
     */
    fun checkAllFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                getDuplicateFilesData()
            } else {
                val uri = Uri.parse(String.format("package:%s", packageName))
                val intent1 = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                // If launching the settings screen throws, the exception is ignored, and neither a
                // scan nor a finish follows.
                try {
                    launcher.launch(intent1)
                } catch (e: java.lang.Exception) {
                }
            }
        } else {
            Dexter.withContext(this@DuplicateItemsActivity)
                .withPermissions(*mPermissionStorage)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                checkAllFilePermission()
                            } else {
                                getDuplicateFilesData()
                            }
                        } else {
                            // A permanent denial leads to the settings alert, while a plain denial
                            // calls this method again, so the system prompt repeats until the user
                            // grants or denies permanently.
                            if (report.isAnyPermissionPermanentlyDenied) {
                                showPermissionALert()
                            } else {
                                checkAllFilePermission()
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>?,
                        permissionToken: PermissionToken?
                    ) {
                        // Continues the request without showing any rationale first.
                        permissionToken!!.continuePermissionRequest()
                    }
                }).check()
        }

    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so the check runs once per return from settings.
        if (isFromSetting) {
            isFromSetting = false
            checkAllFilePermission()
        }
    }


    /**
     * Does the same list pruning, counter updates and header recount as deleteFilesInBG's
     * pre-execute phase inside one Anko async block, and the file deletions inside a second one.
     */
    private suspend fun sendDataAndAwaitAcknowledge(mList: ArrayList<Md5Model>) {
        async {
            AllDuplicates.removeAll {
                arrayListOf<String>().apply {
                    mList.forEach {
                        add(it.filePath)
                    }
                }
                    .contains((it as? Md5Model)?.filePath)
            }
            size -= (mList.sumOf { it.sizeOfTheFile })
            mDuplicateFound -= mList.size

            for (i in AllDuplicates) {
                if (i is IndividualGroupModel) {
                    val cnt =
                        AllDuplicates.count { it is Md5Model && it.fileItemGrpTag == i.groupTag.toInt() }
                    Log.d(TAG, "deleteFilesInBG: cnt -->${cnt}")
                    i.listCount = cnt
                    if (cnt <= 1) {
                        i.checkBox = false
                    }
                }
            }
        }
        async {
            mList.forEach {
                GlobalVarsAndFunctions.deleteFile(this@DuplicateItemsActivity, this@DuplicateItemsActivity, it.filePath)
            }
        }
    }

    /**
     * Goes through runOnUiThread, so callers on any thread can use it; it does nothing if no
     * dialog was created or it is already gone.
     */
    fun dismissProgress() {
        runOnUiThread {
            mProgressDailog?.let {
                if (it.isShowing)
                    it.dismiss()
            }
        }
    }

    /**
     * Creates a new dialog on each call and replaces the reference, so dismissProgress only
     * reaches the newest one; it is non-cancelable, so only dismissProgress closes it.
     */
    fun showProgress(msg: String) {
        mProgressDailog = ProgressDialog(this, R.style.MyAlertDialogNew)
        mProgressDailog!!.setMessage(msg)
        mProgressDailog!!.setCancelable(false)
        mProgressDailog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDailog!!.show()
    }

    /**
     * Goes through runOnUiThread, so callers on any thread can use it to set the count label.
     */
    fun updateCount(cnt: Int) {
        runOnUiThread {
            mBinding.tvCount.text = "$cnt"
        }
    }

    /**
     * Select and deselect are refused with a toast when mDuplicateFound is 0; returning true marks
     * every click as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.action_deselectall -> {
                when (mDuplicateFound) {
                    0 -> {
                        Toast.makeText(this, "No Duplicate Data Found", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        imagesSelectAllAndDeselectAll(false)
                    }
                }
            }
            R.id.action_home -> {
                finish()
            }
            R.id.action_rescan -> {
                getDuplicateFilesData()
            }
            R.id.action_selectall -> {
                when (mDuplicateFound) {
                    0 -> {
                        Toast.makeText(this, "No Duplicate Data Found", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        imagesSelectAllAndDeselectAll(true)
                    }
                }
            }
        }
        return true
    }

    private fun showOptionMenu() {
        val popup: PopupMenu
        // From API 22 the four-argument constructor applies the overflow menu style attribute;
        // older versions use the plain constructor.
        popup = if (Build.VERSION.SDK_INT >= 22) {
            PopupMenu(
                this,
                mBinding.imgOptions,
                Gravity.NO_GRAVITY,
                R.attr.actionOverflowMenuStyle,
                0
            )
        } else {
            PopupMenu(this, mBinding.imgOptions)
        }
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.settings_1, popup.menu)
        // With no duplicates, the select and deselect items are disabled and given a different
        // font color than the enabled state.
        if (mDuplicateFound == 0) {
            popup.menu.findItem(R.id.action_selectall).isEnabled = false
            popup.menu.findItem(R.id.action_deselectall).isEnabled = false
            popup.menu.findItem(R.id.action_selectall)
                .setTitle(Html.fromHtml("<font color='#ABABAB'>" + getString(R.string.label_menu_select_all) + "</font>"))
            popup.menu.findItem(R.id.action_deselectall)
                .setTitle(Html.fromHtml("<font color='#ABABAB'>" + getString(R.string.label_menu_deselect_all) + "</font>"))
        } else {
            popup.menu.findItem(R.id.action_selectall).isEnabled = true
            popup.menu.findItem(R.id.action_deselectall).isEnabled = true
            popup.menu.findItem(R.id.action_selectall)
                .setTitle(Html.fromHtml("<font color='#000000'>" + getString(R.string.label_menu_select_all) + "</font>"))
            popup.menu.findItem(R.id.action_deselectall)
                .setTitle(Html.fromHtml("<font color='#000000'>" + getString(R.string.label_menu_deselect_all) + "</font>"))
        }
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    /**
     * Called by the adapter when a file's check changes: for example, size 5000 with 1200
     * unchecked becomes 3800, and the label is refreshed at once.
     */
    override fun updateMarked(minusSize: Long, isNeedToAdd: Boolean) {
        if (isNeedToAdd) {
            size += minusSize
        } else {
            size -= minusSize
        }
        Log.d(TAG, "updateMarked: Size -->$size")
        Log.d(TAG, "updateMarked: minusSize -->${minusSize}")
        mBinding.marked.text = "( Size: ${getReadableFileSize(size)} )"
    }

    override fun setBinding(): ActivityDuplicateItemBinding {
        return ActivityDuplicateItemBinding.inflate(layoutInflater)
    }
}
