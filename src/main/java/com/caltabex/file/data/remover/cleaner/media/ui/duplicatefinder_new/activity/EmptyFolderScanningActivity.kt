/*
 * Runs the empty-folder scan through asyncBackgroundWork and passes the result to the next screen.
 * initData shows the scanning panel; the middle block reads the scan location and ignore list and
 * walks every storage root with getEmptyFolders, which records the top folder of each empty
 * subtree under that location in mEmptyFolderList and posts the running count to mainscope. The
 * final block marks the scan finished and calls checkScanFinish, which wraps each path in an
 * EmptyFolderModel and starts the result screen unless this one is already finishing.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.callbacks.DuplicateListener
import com.caltabex.file.data.remover.cleaner.media.data.model.EmptyFolderModel
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityDuplicateItemBinding
import com.caltabex.file.data.remover.cleaner.media.ui.EmptyFolderActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.DialogDeleteConfirmation
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnDeleteDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getSDCardPathM
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.io.File

/**
 * Walks the storage roots for empty folders, showing the scanning panel of the duplicate screen
 * while it runs, then opens EmptyFolderActivity with the folders found (extra
 * "mEmptyFolderListFinal", the Gson JSON of an ArrayList<EmptyFolderModel>).
 */
class EmptyFolderScanningActivity : BaseBindingActivity<ActivityDuplicateItemBinding>(),
    DuplicateListener {
    /**
     * Read by the back handler: false makes back ask before stopping, true makes it finish at
     * once.
     */
    private var isScanningFinish = false
    private var mDeleteDialog: Dialog? = null
    /**
     * Counts every folder whose contents could be listed, across all roots; reset to 0 when the
     * scan starts.
     */
    private var cnt = 0
    private val mEmptyFolderList = ArrayList<String>()
    /**
     * Comes from the "scanLocation" preference; only folders whose path contains it are recorded.
     */
    private lateinit var pathFrom: String
    private lateinit var ignoredList: ArrayList<IgnorePath>

    override val context: AppCompatActivity
        get() = this

    override fun setBinding(): ActivityDuplicateItemBinding =
        ActivityDuplicateItemBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding.duplicateToolbar.tvActivityHeader.text = "Scan Empty Folder"
        mBinding.duplicateToolbar.ivRescan.visibility = View.GONE
        mBinding.relDuplicate.visibility = View.GONE
        mBinding.llNoDuplicateFound.visibility = View.GONE
        mBinding.llScan.visibility = View.VISIBLE
        mBinding.tvScanning2.text = "Scanning is depend on number of folders...."

        asyncBackgroundWork({
            mEmptyFolderList.clear()
            cnt = 0
            updateCount(cnt)
        }, {
            // Falls back to the external storage root when no location was saved.
            pathFrom = SharedPrefs.getString(
                this, "scanLocation", Environment.getExternalStorageDirectory().toString()
            )!!
            ignoredList = DBAdapter(this).ignoredPath
            // The same roots as the duplicate scan; a root is never listed itself.
            listOfNotNull(
                Environment.getExternalStorageDirectory().toString(), "/ext_card/",
                "/mnt/sdcard/external_sd/", "/storage/extSdCard/", "/mnt/extSdCard/",
                "/mnt/external_sd/", "/storage/sdcard1/", getSDCardPathM(this)
            ).forEach { getEmptyFolders(File(it)) }
        }, {
            // Set before checkScanFinish, so from here on back finishes directly.
            isScanningFinish = true
            checkScanFinish(mEmptyFolderList)
        })
    }

    override fun initActions() {
        mBinding.duplicateToolbar.ivActivityBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // While the scan runs, back asks before leaving.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isScanningFinish) {
                    finish()
                } else {
                    // Kept so checkScanFinish can close the prompt if the scan ends while it is
                    // open.
                    mDeleteDialog = DialogDeleteConfirmation("").delete(
                        this@EmptyFolderScanningActivity, "Stop Scanning",
                        "Do you want to stop scanning?",
                        ContextCompat.getDrawable(
                            this@EmptyFolderScanningActivity, R.drawable.ic_exit_scanning
                        )!!, R.color.home_empty,
                        object : OnDeleteDialog {
                            override fun onDialogYes() {
                                finish()
                            }
                        })
                }
            }
        })
    }

    /**
     * Returns true when dir holds nothing but empty folders. Only the top folder of such a tree is
     * listed; its delete removes the empty folders inside. Folders the duplicate scan skips,
     * ignored folders and files all count as content.
     */
    private fun getEmptyFolders(dir: File, isRoot: Boolean = true): Boolean {
        // A folder listFiles cannot read, such as a root that does not exist, returns false and so
        // counts as content for its parent.
        val listOfFiles = dir.listFiles() ?: return false
        var isEmpty = true
        for (file in listOfFiles) {
            val absolutePath = file.absolutePath
            // The name tests match anywhere in the full path, so everything under
            // /storage/emulated/0/Android/data counts as content. The recursive call comes last in
            // the chain, so skipped, ignored and file entries are never walked.
            if (!file.isDirectory || absolutePath.contains("data") || absolutePath.contains("obj") ||
                absolutePath.contains("obb") || absolutePath.contains("system") ||
                absolutePath.contains("LOST.DIR") || file.name.startsWith(".") ||
                absolutePath.contains("cache") ||
                ignoredList.any { "$absolutePath/".contains(it.path + "/") } ||
                !getEmptyFolders(file, false)
            ) {
                isEmpty = false
            }
        }
        // The count is posted through mainscope because the views it updates belong to the main
        // thread.
        cnt++
        mainscope.launch { updateCount(cnt) }
        // Roots are never recorded, nor folders outside pathFrom: with pathFrom
        // /storage/emulated/0/Download, an empty /storage/emulated/0/Empty is walked but not
        // recorded.
        if (isEmpty && !isRoot && dir.absolutePath.contains(pathFrom)) {
            // Children finish before their parent, so when the parent also proves empty its
            // recorded subfolders are replaced by the parent alone: recording A/B and then A
            // leaves only A.
            mEmptyFolderList.removeAll { it.startsWith(dir.absolutePath + "/") }
            mEmptyFolderList.add(dir.absolutePath)
        }
        return isEmpty
    }

    fun updateCount(cnt: Int) {
        mBinding.tvCount.text = Html.fromHtml("Scanned Folder : <b>$cnt</b>")
    }

    override fun checkScanFinish(mEmptyFolderList: ArrayList<String>) {
        mDeleteDialog?.let { if (it.isShowing) it.dismiss() }
        // A scan stopped from the back prompt opens nothing.
        if (isFinishing) return
        // Each path becomes a model for the Gson extra the next screen reads; an empty list is
        // still sent.
        val list = ArrayList(mEmptyFolderList.map { EmptyFolderModel().apply { path = it } })
        startActivity(
            Intent(this, EmptyFolderActivity::class.java)
                .putExtra("mEmptyFolderListFinal", Gson().toJson(list))
        )
        // This screen finishes so that back from the results does not return to the scan.
        finish()
    }
}
