/*
 * Shows the empty folders passed in as a JSON list in the "mEmptyFolderListFinal" extra, lets the
 * user pick some, and deletes the picked ones. initData decodes the list and uses the stored
 * "IsLastScanMillis" time to choose between the list and the empty panel, then builds the adapter.
 * initActions wires back, delete, rescan and select-all. A delete tap freezes the list, then goes
 * either to the reward dialog or straight to deleteFolder. Its confirmation runs DeleteEmptyFolder
 * off the main thread and ends in a summary dialog that offers a rescan; the "delete_empty_folder"
 * counter decides when the reward dialog appears.
 */
package com.caltabex.file.data.remover.cleaner.media.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.AsyncTask
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.EmptyFolderModel
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityEmptyFolderBinding
import com.caltabex.file.data.remover.cleaner.media.ui.adapter.EmptyFolderAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.EmptyFolderScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.DialogDeleteConfirmation
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnDeleteDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnRecoverSpaceDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.RecoverSpaceDialog
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.example.app.ads.helper.purchase.AdsManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class EmptyFolderActivity : BaseBindingActivity<ActivityEmptyFolderBinding>(), View.OnClickListener {
    private var mLayoutManager: LinearLayoutManager? = null
    private var mProgressDialog: ProgressDialog? = null
    val mTAG = EmptyFolderActivity::class.java.simpleName
    /**
     * Backs the adapter as the same object, so rows removed by DeleteEmptyFolder disappear once
     * the adapter is notified.
     */
    var mEmptyFolderList: ArrayList<EmptyFolderModel> = ArrayList()
    private var mEmptyFolder = ""
    /**
     * Folder count shown in the dupesFound header; reset to 0 when the list is hidden or emptied.
     */
    var mDuplicateFound: Int = 0
    /**
     * Number of rows selected at the moment of confirmation, reported by the summary dialog.
     */
    var mDeleteDuplicateFound: Int = 0
    /**
     * Assigned only inside initData's try block, after the list is decoded; every click path reads
     * it.
     */
    lateinit var mEmptyFolderAdapter: EmptyFolderAdapter

    /**
     * One confirmation dialog instance, reused for every delete.
     */
    private val mDialogDeleteConfirmation = DialogDeleteConfirmation("")
    /**
     * Passed as onDismiss, which runs once a reward is earned: this opens the delete confirmation
     * and sets the counter back to 1, so the next reward is several deletes away.
     */
    private val mRewardDialog by lazy { RewardDialog(this, onDismiss = {
        deleteFolder()
        SharedPrefs.save(this, "delete_empty_folder", 1)
        Log.e(mTAG, "initActions:" + SharedPrefs.getInt(this, "delete_empty_folder", 1)+" ")
    }, onDialogClose = { mBinding.scanEmptyFolder.suppressLayout(false) }) }




    /**
     * Reads the counter (default 1) and stores it plus one, e.g. 2 becomes 3; logs before and
     * after.
     */
    private fun addEmptyFolderCount(){
        Log.e(mTAG, "initActions: outer else:deleteEmptyFolderCount==> " + SharedPrefs.getInt(this, "delete_empty_folder", 1))
        SharedPrefs.save(this, "delete_empty_folder", SharedPrefs.getInt(this, "delete_empty_folder", 1) + 1)
        Log.e(mTAG, "initActions: outer else new:deleteEmptyFolderCount " + SharedPrefs.getInt(this, "delete_empty_folder", 1))

    }

    override val context: AppCompatActivity
        get() = this

    override fun setBinding(): ActivityEmptyFolderBinding=ActivityEmptyFolderBinding.inflate(layoutInflater)

    override fun initData() {
        mLayoutManager = LinearLayoutManager(mContext)
        mBinding.duplicateToolbar.tvActivityHeader.text = "Empty Folder"
        mBinding.scanEmptyFolder.layoutManager = mLayoutManager
        mBinding.scanEmptyFolder.setHasFixedSize(true)
        // The extra must be present, since the non-null assertion throws otherwise.
        mEmptyFolder = intent.getStringExtra("mEmptyFolderListFinal")!!

        // The TypeToken keeps the generic element type, so Gson builds EmptyFolderModel objects
        // rather than maps.
        val type = object : TypeToken<ArrayList<EmptyFolderModel?>?>() {}.type
        mEmptyFolderList = Gson().fromJson(mEmptyFolder, type)
        mDuplicateFound = mEmptyFolderList.size
        mBinding.dupesFound.text = "$mDuplicateFound  Empty Folder"
        Log.e(mTAG, "initData: " + mEmptyFolderList.size)
        try {
            // An empty scan result shows the no-folder panel and hides rescan.
            if (mEmptyFolderList.size <= 0) {
                Log.e(mTAG, "onPostExecute: size 0 ")
                mBinding.llNoDuplicateFound.visibility = View.VISIBLE
                mBinding.relDuplicate.visibility = View.GONE
                mBinding.duplicateToolbar.ivRescan.visibility = View.GONE
            } else {
                val mCalendar = Calendar.getInstance()
                val currentDate = mCalendar.time
                mCalendar.time = currentDate
                // Holds the time seven days after the last delete that emptied the list, saved in
                // onPostExecute. Example: emptied on day 0 stores day 7; opening on day 3 takes
                // the last branch and hides the results, opening on day 8 shows them.
                val sevenDaysLater = SharedPrefs.getLong(mContext, "IsLastScanMillis")
                if (sevenDaysLater <= mCalendar.timeInMillis) {
                    mBinding.llNoDuplicateFound.visibility = View.GONE
                    mBinding.relDuplicate.visibility = View.VISIBLE
                    mBinding.duplicateToolbar.ivRescan.visibility = View.VISIBLE
                } else if (SharedPrefs.getLong(mContext, "IsLastScanMillis") == 0L) {
                    mBinding.llNoDuplicateFound.visibility = View.GONE
                    mBinding.relDuplicate.visibility = View.VISIBLE
                    mBinding.duplicateToolbar.ivRescan.visibility = View.VISIBLE
                }else {
                    mBinding.llNoDuplicateFound.visibility = View.VISIBLE
                    mBinding.relDuplicate.visibility = View.GONE
                    mBinding.duplicateToolbar.ivRescan.visibility = View.GONE
                    // Clearing before the adapter is built means it starts with no rows.
                    mDuplicateFound = 0
                    mEmptyFolderList.clear()
                }
            }


            // The lambda refreshes the "(N Items)" label whenever the adapter changes the
            // selection.
            mEmptyFolderAdapter = EmptyFolderAdapter(
                this@EmptyFolderActivity,
                mEmptyFolderList, mBinding.selectAll,
                { setSelectAll() })
            mBinding.scanEmptyFolder.adapter = mEmptyFolderAdapter
            // The stored "duplicateSelection" choice, default true, decides whether every row
            // starts selected, and the select-all icon mirrors it.
            val isCheck =
                SharedPrefs.getBooleanModeMultiProcess(
                    this,
                    "duplicateSelection",
                    true
                )
            imagesSelectAllAndDeselectAll(isCheck)
            mBinding.selectAll.isSelected = isCheck
            setSelectAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun initActions() {

        mBinding.duplicateToolbar.ivActivityBack.setOnClickListener(View.OnClickListener {
            // One-second debounce through the shared mLastClickTime: a tap within 1000 ms of an
            // earlier back, delete or rescan tap is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@OnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            onBackPressed()
        })

        mBinding.cardViewDelete.setOnClickListener(View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@OnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            // Row layout stays frozen while a dialog is pending. deleteFolder unfreezes it; on the
            // reward path the reward callback, the dialog's close icon or a return once subscribed.
            mBinding.scanEmptyFolder.suppressLayout(true)

            Log.e(mTAG, "initActions: 11111 :"+AdsManager(this).isNeedToShowAds() )
            Log.e(mTAG, "initActions: 22222 :"+(SharedPrefs.getInt(this, "delete_empty_folder", 1) == 4) )
            Log.e(mTAG, "initActions: outer:deleteEmptyFolderCount " + SharedPrefs.getInt(this, "delete_empty_folder", 1))
                // The reward dialog appears only when ads are needed and the counter is exactly 4.
                // Starting from 1, three confirmed deletes raise it to 4, so the fourth tap shows
                // the reward; after that, two more confirms bring it back to 4.
                if (AdsManager(this).isNeedToShowAds() && SharedPrefs.getInt(this, "delete_empty_folder", 1) == 4) {
                    mRewardDialog.showRewardDialog()
                } else {
                    deleteFolder()
                }
        })

        mBinding.duplicateToolbar.ivRescan.setOnClickListener(View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@OnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            // Rescanning opens the scanning screen and finishes this one, so new results arrive in
            // a fresh instance.
            mBinding.scanEmptyFolder.suppressLayout(true)
                startActivity(
                    Intent(
                        this@EmptyFolderActivity,
                        EmptyFolderScanningActivity::class.java
                    )
                )
                finish()
        })
        mBinding.llSelectAll.setOnClickListener {
            // Toggles from the icon's current state, not from what the adapter has selected.
            val isSelected= !mBinding.selectAll.isSelected
            mBinding.selectAll.isSelected=isSelected
            imagesSelectAllAndDeselectAll(isSelected)
            setSelectAll()
        }
    }


    /**
     * Runs showProgress on the main thread, deletes on a background thread, then refreshes views
     * and shows the summary on the main thread.
     */
    inner class DeleteEmptyFolder : AsyncTask<String?, String?, String?>() {

        override fun doInBackground(vararg params: String?): String? {
            // File.delete removes a directory only when it is empty, so the empty folders inside a
            // listed one go first; files are never removed. Its result is ignored, so the row is
            // dropped whether or not the folder went away. A null path throws here.
            for (fileModel in mEmptyFolderAdapter.selectedCounted) {
                val file = File(fileModel.path!!)
                if (file.exists()) {
                    file.walkBottomUp().filter { it != file && it.isDirectory }.forEach { it.delete() }
                    file.delete()
                }
                // Posted to the main thread because the list backs the adapter; these posts queue
                // ahead of onPostExecute, so its size check sees the removals.
                runOnUiThread { mEmptyFolderList.remove(fileModel) }
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showProgress()
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            try {
                dismissProgress()

                // All rows gone: the empty panel is shown and now plus seven days is stored, which
                // makes initData hide scan results until then. The dd/MM/yyyy date is only logged.
                if (mEmptyFolderList.size == 0) {
                    Log.e(mTAG, "onPostExecute: size 0 ")
                    mBinding.llNoDuplicateFound.visibility = View.VISIBLE
                    mBinding.relDuplicate.visibility = View.GONE
                    mBinding.duplicateToolbar.ivRescan.visibility = View.GONE
                    val mCalendar = Calendar.getInstance()
                    val currentDate = mCalendar.time
                    mCalendar.time = currentDate
                    mCalendar.add(Calendar.DATE, 7)
                    val sevenDaysLater = mCalendar.time
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    Log.e(mTAG, "onPostExecute: " + sdf.format(sevenDaysLater))
                    SharedPrefs.save(
                        mContext,
                        "IsLastScanMillis",
                        mCalendar.timeInMillis
                    )
                    mDuplicateFound = 0
                } else {
                    mBinding.relDuplicate.visibility = View.VISIBLE
                    mBinding.duplicateToolbar.ivRescan.visibility = View.VISIBLE
                    mBinding.llNoDuplicateFound.visibility = View.GONE
                    mDuplicateFound = mEmptyFolderList.size
                    mBinding.dupesFound.text = "$mDuplicateFound  Empty Folder"
                }

                // Set true at confirmation, so the flag is true only while the task is running.
                SharedPrefs.savePrefModeMultiProcess(
                    mContext,
                    "isDeleteFromEmpty",
                    false
                )

                // Redraws the rows from the shortened shared list.
                mEmptyFolderAdapter.notifyDataSetChanged()


                // Reports the count selected at confirmation, not a count of folders actually
                // removed; "yes" starts a new scan and closes this screen.
                RecoverSpaceDialog().recoverSpace(
                    this@EmptyFolderActivity,
                    "Empty Folder Cleaned : $mDeleteDuplicateFound",
                    "",
                    R.color.home_empty,
                    object : OnRecoverSpaceDialog {
                        override fun onDialogYes() {
                            startActivity(
                                Intent(
                                    this@EmptyFolderActivity,
                                    EmptyFolderScanningActivity::class.java
                                )
                            )
                            finish()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Unfreezes the list first, so both the toast path and the dialog path release it.
     */
    private fun deleteFolder() {
        mBinding.scanEmptyFolder.suppressLayout(false)
        // With nothing selected, only a toast is shown and no dialog opens.
        if (mEmptyFolderAdapter.selectedCounted.isEmpty()) {
            Toast.makeText(
                this@EmptyFolderActivity,
                getString(R.string.select_at_least_one_item),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            mDialogDeleteConfirmation.delete(
                this,
                "Confirm Delete",
                "Are you sure you want to delete \nselected folder?",
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_delete_ignore_list_confirm_logo
                )!!,
                R.color.home_empty,
                object : OnDeleteDialog {
                    @SuppressLint("CheckResult")
                    override fun onDialogYes() {
                        SharedPrefs.savePrefModeMultiProcess(
                            mContext,
                            "isDeleteFromEmpty",
                            true
                        )
                        // Captured before the task starts, since the task removes rows from the
                        // list.
                        mDeleteDuplicateFound = mEmptyFolderAdapter.selectedCounted.size
                        DeleteEmptyFolder().execute()
                        // The selection label is hidden because the selected rows are about to go.
                        if (mBinding.itemCount.visibility != View.GONE) {
                            mBinding.itemCount.visibility = View.GONE
                        }
                        // Counter at 4 is reset to 1 and then raised to 2; any other value just
                        // gains one. On the reward path it was already set to 1, so it becomes 2.
                        if (SharedPrefs.getInt(this@EmptyFolderActivity, "delete_empty_folder", 1) == 4) {
                            SharedPrefs.save(this@EmptyFolderActivity, "delete_empty_folder", 1)
                        }
                        addEmptyFolderCount()
                        }

                })
        }
    }

    private fun imagesSelectAllAndDeselectAll(isSelect: Boolean) {
        mEmptyFolderAdapter.toggleSelection(isSelect)

    }


    @SuppressLint("SetTextI18n")
    private fun setSelectAll() {
        // Shows "(N Items)" while anything is selected, e.g. 3 selected gives "(3 Items)";
        // otherwise the label is hidden.
        if (!mEmptyFolderAdapter.selectedCounted.isEmpty()) {

            if (mBinding.itemCount.visibility != View.VISIBLE) {
                mBinding.itemCount.visibility = View.VISIBLE
            }
            mBinding.itemCount.text = "(" + mEmptyFolderAdapter.selectedCounted.size.toString() + " Items)"

        } else {
            if (mBinding.itemCount.visibility != View.GONE) {
                mBinding.itemCount.visibility = View.GONE
            }

        }
    }

    private fun showProgress() {
        mProgressDialog = ProgressDialog(
            this@EmptyFolderActivity,
            R.style.MyAlertDialogNew
        )
        mProgressDialog?.setMessage("Deleting..")
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // The spinner is skipped only when the root view is not shown and the activity is
        // finishing.
        if (window.decorView.rootView.isShown || !mContext.isFinishing) {
            mProgressDialog?.show()
        }
    }

    private fun dismissProgress() {
        // Posted to the main thread so it can be called from any thread; the null check covers a
        // dialog that was never created.
        runOnUiThread {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume: once ads are no longer needed, the pending reward dialog is
        // closed.
        if(!AdsManager(this).isNeedToShowAds())mRewardDialog.dismissDialog()
        // The list that the delete tap froze is released with it.
        if(!AdsManager(this).isNeedToShowAds())mBinding.scanEmptyFolder.suppressLayout(false)
    }


}
