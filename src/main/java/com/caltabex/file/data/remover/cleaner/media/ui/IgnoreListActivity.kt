/*
 * Maintains the folders stored in DBAdapter as ignored paths and lets the user add and remove
 * them. initData builds the adapter over mIgnoreList and loads it; each change is written to the
 * database first, then loadList reads the whole table back into the same list and switches between
 * the list and the empty message, so the screen shows what is stored. Adding goes through the
 * folder picker, removal through a confirmation started from the adapter's row callback.
 */
package com.caltabex.file.data.remover.cleaner.media.ui

import android.annotation.SuppressLint
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityIgnoreListBinding
import com.caltabex.file.data.remover.cleaner.media.ui.adapter.IgnoredAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.DialogDeleteConfirmation
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnDeleteDialog
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.model.DialogProperties
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view.FilePickerDialog
import java.io.File

/**
 * The folders the scans leave out: listed from the DBAdapter table, added through the folder
 * picker, removed after a confirmation.
 */
class IgnoreListActivity : BaseBindingActivity<ActivityIgnoreListBinding>() {

    private lateinit var dbAdapter: DBAdapter
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced.
     */
    private val mIgnoreList = ArrayList<IgnorePath?>()
    private lateinit var mIgnoredAdapter: IgnoredAdapter

    override val context: AppCompatActivity
        get() = this

    override fun setBinding(): ActivityIgnoreListBinding =
        ActivityIgnoreListBinding.inflate(layoutInflater)

    override fun initData() {
        dbAdapter = DBAdapter(this)
        mBinding.ignoreToolbar.tvActivityHeader.text = getString(R.string.ignore_list)
        mBinding.tvEmtyMsg.text = getString(R.string.ignore_folder_list_is_empty)
        // The row callback hands the tapped IgnorePath to removePath, which asks before anything
        // is deleted.
        mIgnoredAdapter = IgnoredAdapter(mIgnoreList) { removePath(it) }
        mBinding.rvPaths.layoutManager = LinearLayoutManager(this)
        mBinding.rvPaths.adapter = mIgnoredAdapter
        loadList()
    }

    override fun initActions() {
        mBinding.ignoreToolbar.ivActivityBack.setOnClickListener(this)
        mBinding.btnAddFolder.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Taps within 1000 ms of the last accepted one are dropped, so a double tap cannot open
        // two pickers.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if (view == mBinding.ignoreToolbar.ivActivityBack) {
            onBackPressedDispatcher.onBackPressed()
        } else if (view == mBinding.btnAddFolder) {
            selectFolder()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadList() {
        mIgnoreList.clear()
        mIgnoreList.addAll(dbAdapter.ignoredPath)
        mIgnoredAdapter.notifyDataSetChanged()
        // The empty message and the list are toggled from the same test, so exactly one of them
        // shows.
        mBinding.llEmpty.visibility = if (mIgnoreList.isEmpty()) View.VISIBLE else View.GONE
        mBinding.rvPaths.visibility = if (mIgnoreList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun selectFolder() {
        val properties = DialogProperties()
        properties.selection_type = 1
        properties.selection_mode = 0
        properties.show_hidden_files = true
        properties.root = Environment.getExternalStorageDirectory()
        // offset is where browsing starts, here the storage root itself.
        properties.offset = properties.root
        val selectDialog = FilePickerDialog(this, properties)
        selectDialog.setTitle(getString(R.string.select_a_file))
        selectDialog.setPositiveBtnName(getString(R.string.filechooser_ok))
        selectDialog.setDialogSelectionListener { files ->
            for (path in files) {
                // A path already in the list gets a toast and is skipped; any other is stored with
                // its last path part as label, e.g. /storage/emulated/0/Movies is stored as
                // Movies.
                if (mIgnoreList.any { it?.path == path }) {
                    Toast.makeText(this, getString(R.string.path_already_exist), Toast.LENGTH_SHORT).show()
                } else {
                    dbAdapter.addIgnorePath(IgnorePath(File(path).name, path))
                }
            }
            // One reload after the whole selection, so stored rows appear even if some paths were
            // rejected.
            loadList()
        }
        selectDialog.show()
    }

    private fun removePath(ignorePath: IgnorePath?) {
        DialogDeleteConfirmation("ignore").delete(
            this,
            "Remove Folder",
            "Scan this folder again? \nIt leaves the ignore list.",
            ContextCompat.getDrawable(this, R.drawable.ic_delete_ignore_list_confirm_logo)!!,
            R.color.colorPrimary,
            object : OnDeleteDialog {
                override fun onDialogYes() {
                    // Deletion is keyed by path, and the full re-read afterwards keeps the
                    // adapter's positions in line with the table.
                    dbAdapter.deleteIgnorePath(ignorePath?.path)
                    loadList()
                }
            })
    }
}
