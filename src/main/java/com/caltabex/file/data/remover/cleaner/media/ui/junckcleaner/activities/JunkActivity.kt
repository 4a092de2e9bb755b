/*
 * Walks the scan location inside asyncBackgroundWork and sorts files and folders into five lists,
 * which it saves to SharedPrefs. showResult reads those lists back and builds one Section per
 * kind. Each Section's JunkAdapter works on the section's selected list and reports back through
 * selectAll, which refreshes the section's icon and the total. The clean button deletes through
 * the adapters, unless a reward has to come first; a counter in SharedPrefs decides that.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.activities

import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityJunkBinding
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.adapters.JunkAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.interfaces.SelectAll
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.models.FileModel
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.AllPackagesFilter
import com.caltabex.file.data.remover.cleaner.media.utils.AllTempLogsFilter
import com.caltabex.file.data.remover.cleaner.media.utils.AllUninstalledFilter
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.utils.getDataSizeWithPrefix
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import com.example.app.ads.helper.purchase.AdsManager
import kotlinx.coroutines.launch
import java.io.File

/**
 * Junk cleaner. Walks the scan location for APK files, leftovers in Android/data of packages that
 * are not installed, temp and log files, empty files and folders, and trash; then shows each kind
 * as a section (all selected) and deletes the selected files on Clean.
 */
class JunkActivity : AppCompatActivity(), SelectAll {
    private lateinit var mBinding: ActivityJunkBinding
    /**
     * Time of the last accepted clean tap, used by the one-second guard against double taps.
     */
    private var mLastClickTime: Long = 0
    /**
     * Empty until showResult runs, so a clean tap before then finds nothing selected.
     */
    private var sections = listOf<Section>()

    /**
     * A reward earned here runs JunkRewardAction: the clean, then the counter back to 1.
     */
    private val mRewardDialog by lazy { RewardDialog(this, JunkRewardAction(this)) }

    /**
     * One section of the result: its files, the selected ones (all at first) and its views.
     */
    private inner class Section(
        val type: String, title: Int, val files: List<FileModel>,
        head: AppCompatTextView, size: AppCompatTextView, val select: AppCompatImageView,
        selectClick: View, upDown: AppCompatImageView, upDownClick: View, rvLayout: View,
        rv: RecyclerView
    ) {
        /**
         * A copy of files that starts full; it goes to the adapter and is read back after adapter
         * calls, so its size tells how much is selected.
         */
        val selected = ArrayList(files)
        val adapter = JunkAdapter(this@JunkActivity, selected, files, type, files.sumOf { it.size })

        init {
            adapter.setSelectAll(this@JunkActivity)
            rv.layoutManager = LinearLayoutManager(this@JunkActivity)
            rv.adapter = adapter
            adapter.updateDataList(files)
            head.text = "${getString(title)} (${files.size})"
            size.text = sizeText(files.sumOf { it.size })
            // An empty section shows the unselected icon even though nothing is left out.
            showSelect(files.isNotEmpty())
            selectClick.setOnClickListener {
                // All selected means clear, anything less means select all: with 3 of 5 selected,
                // the tap calls selectAll. The icon then shows full only if selected has reached
                // files.size, and an empty section always gets false.
                if (selected.size == files.size) adapter.clearList() else adapter.selectAll()
                selectAll(selected.size == files.size && files.isNotEmpty(), type)
            }
            upDownClick.setOnClickListener {
                // The open state is read from the list's visibility alone; the arrow turns 180
                // degrees while the list is open.
                val isOpen = rvLayout.visibility != View.VISIBLE
                rvLayout.visibility = if (isOpen) View.VISIBLE else View.GONE
                upDown.rotation = if (isOpen) 180f else 0f
            }
        }

        fun showSelect(isAll: Boolean) {
            select.setImageResource(if (isAll) R.drawable.ic_junk_done_select else R.drawable.ic_junk_done_unselect)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityJunkBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.JunkToolbar.tvActivityHeader.text = getString(R.string.junk_cleaner)
        mBinding.JunkToolbar.ivRescan.visibility = View.GONE
        mBinding.JunkToolbar.ivActivityBack.setOnClickListener { finish() }
        mBinding.btnScan.setOnClickListener {
            // Taps within 1000 ms of the last accepted one are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // When no section has a selection, or there are no sections yet, the tap only shows a
            // message.
            if (sections.all { it.selected.isEmpty() }) {
                Toast.makeText(this, getString(R.string.no_file_to_delete), Toast.LENGTH_SHORT).show()
            } else if (AdsManager(this).isNeedToShowAds() && SharedPrefs.getInt(this, SharedPrefs.DELETE_CLEAN, 1) == 4) {
                // As on the other tools: every fourth clean waits for a reward while ads are shown.
                mRewardDialog.showRewardDialog()
            } else {
                performClean()
                // The counter starts at 1 and rises after each direct clean: 1, 2, 3, 4. At 4,
                // while ads are needed, the clean waits for a reward instead; when ads are not
                // needed, 4 is reset to 1 and then raised to 2.
                if (SharedPrefs.getInt(this, SharedPrefs.DELETE_CLEAN, 1) == 4) SharedPrefs.save(this, SharedPrefs.DELETE_CLEAN, 1)
                SharedPrefs.save(this, SharedPrefs.DELETE_CLEAN, SharedPrefs.getInt(this, SharedPrefs.DELETE_CLEAN, 1) + 1)
            }
        }
        scanJunk()
    }

    override fun onResume() {
        super.onResume()
        // If ads stopped being needed while the screen was away, a reward dialog left open is
        // closed.
        if (!AdsManager(this).isNeedToShowAds()) mRewardDialog.dismissDialog()
    }

    /**
     * Joins the number and the unit from getDataSizeWithPrefix with a space.
     */
    private fun sizeText(size: Double): String {
        val result = getDataSizeWithPrefix(this, size)
        return result.first + " " + result.second
    }

    private fun scanJunk() {
        // An unset or empty scanLocation falls back to the external storage root.
        val root = File(
            SharedPrefs.getString(this, "scanLocation", Environment.getExternalStorageDirectory().toString())!!
                .ifEmpty { Environment.getExternalStorageDirectory().toString() }
        )
        val apkFilter = AllPackagesFilter()
        // Takes the names of the installed packages, which leftovers are judged against.
        val uninstalledFilter = AllUninstalledFilter(
            packageManager.getInstalledPackages(0).mapTo(ArrayList()) { it.packageName }
        )
        // Temp and log patterns come from two string-array resources joined into one list.
        val tempFilter = AllTempLogsFilter(
            ArrayList(resources.getStringArray(R.array.generic_filter_files).toList() +
                    resources.getStringArray(R.array.aggressive_filter_files))
        )
        val apks = ArrayList<FileModel>()
        val uninstalled = ArrayList<FileModel>()
        val temps = ArrayList<FileModel>()
        val empties = ArrayList<FileModel>()
        val trash = ArrayList<FileModel>()

        // Folders get size 0, so only files add to the section totals.
        fun model(file: File) = FileModel(file.name, file.path, if (file.isFile) file.length() else 0)

        // A leftover folder is listed with everything in it, contents before their folder, so
        // deleting in list order empties each folder before it is removed.
        fun addAll(file: File) {
            file.listFiles()?.forEach { addAll(it) }
            uninstalled.add(model(file))
        }

        fun scan(file: File) {
            if (file.isDirectory) {
                // A leftover folder is taken whole and not scanned further, so none of its files
                // land in another list.
                if (uninstalledFilter.accept(file)) return addAll(file)
                // An unreadable folder is skipped entirely and is not counted as empty.
                val files = file.listFiles() ?: return
                // The view is updated by launching on mainscope, just as the progress count is.
                mainscope.launch { mBinding.tvFilePath.text = file.path }
                if (files.isEmpty()) empties.add(model(file))
                files.forEach { scan(it) }
            } else when {
                apkFilter.accept(file) -> apks.add(model(file))
                tempFilter.accept(file) -> temps.add(model(file))
                // Trash: files the media store has trashed, and app caches in Android/data.
                file.name.startsWith(".trashed-") ||
                    file.path.contains(Regex("/Android/data/[^/]+/cache/")) -> trash.add(model(file))
                // Zero-length .nomedia files are kept, as they tell the media scanner to skip
                // their folder.
                file.length() == 0L && file.name != ".nomedia" -> empties.add(model(file))
            }
        }

        asyncBackgroundWork({
            mBinding.tvProgressPercentage.text = "0%"
        }, {
            // Only the children of the scan location are walked, so the location itself is never
            // listed; an unreadable location scans nothing.
            val children = root.listFiles() ?: emptyArray()
            children.forEachIndexed { i, file ->
                scan(file)
                // Progress counts finished top-level entries: with 3 entries it shows 33%, 66%,
                // 100%, and with none the loop never divides.
                val percent = (i + 1) * 100 / children.size
                mainscope.launch { mBinding.tvProgressPercentage.text = "$percent%" }
            }
            // The lists go to SharedPrefs, and showResult rebuilds the sections from there.
            SharedPrefs.saveApkList(this, apks)
            SharedPrefs.saveUninstalledApkList(this, uninstalled)
            SharedPrefs.saveTempList(this, temps)
            SharedPrefs.saveEmptyFolderList(this, empties)
            SharedPrefs.saveTrashList(this, trash)
        }, {
            showResult()
        })
    }

    /**
     * Builds the sections from the lists the scan saved and shows them with the selected total.
     */
    private fun showResult() {
        mBinding.apply {
            processDots.stopAnimation()
            tvProgressPercentage.text = "100%"
            listOf(lottieUseLessApks, lottieUninstalled, lottieLogTemp, lottieEmptyFolder, lottieTrash)
                .forEach { it.visibility = View.GONE }
            listOf(ivUselessApks, ivUninstalled, ivTempFiles, ivEmptyFolder, ivTrash)
                .forEach { it.visibility = View.VISIBLE }
            clCalculatingSuper.visibility = View.GONE
            svJunkCalculated.visibility = View.VISIBLE
            btnScan.visibility = View.VISIBLE
            // Built from the saved lists, so they match what the scan just stored; each type
            // string is what selectAll looks up later.
            sections = listOf(
                Section("apk", R.string.apk_files, SharedPrefs.getApkList(this@JunkActivity),
                    tvApksHead, tvApksSize, ivApksSelect, ivApksSelectClick, ivApksUpDown,
                    ivApksUpDownClick, clApksRv, rvApks),
                Section("uninstalled", R.string.uninstalled_apps, SharedPrefs.getUninstalledApkList(this@JunkActivity),
                    tvUninstalledHead, tvUninstalledSize, ivUninstalledSelect, ivUninstalledSelectClick,
                    ivUninstalledUpDown, ivUninstalledUpDownClick, clUninstalledRv, rvUninstalled),
                Section("temp", R.string.log_temp_files, SharedPrefs.getTempList(this@JunkActivity),
                    tvTempHead, tvTempSize, ivTempSelect, ivTempSelectClick, ivTempUpDown,
                    ivTempUpDownClick, clTempRv, rvTemps),
                Section("empty", R.string.empty_folder, SharedPrefs.getEmptyFolderList(this@JunkActivity),
                    tvEmptyHead, tvEmptySize, ivEmptySelect, ivEmptySelectClick, ivEmptyUpDown,
                    ivEmptyUpDownClick, clEmptyRv, rvEmpty),
                Section("trash", R.string.trash_cache_files, SharedPrefs.getTrashList(this@JunkActivity),
                    tvTrashHead, tvTrashSize, ivTrashSelect, ivTrashSelectClick, ivTrashUpDown,
                    ivTrashUpDownClick, clTrashRv, rvTrash)
            )
        }
        updateTotal()
    }

    private fun updateTotal() {
        // Sums each adapter's allTotal and splits the result into number and unit for two views.
        val result = getDataSizeWithPrefix(this, sections.sumOf { it.adapter.allTotal })
        mBinding.tvJunkSize.text = result.first
        mBinding.tvJunkPrefix.text = result.second
    }

    /**
     * From a section's rows and its select icon: isAll is true when the whole section is selected.
     */
    override fun selectAll(isAll: Boolean, type: String) {
        // first throws when no Section has this type, so adapters must report one of the five type
        // strings.
        sections.first { it.type == type }.showSelect(isAll)
        updateTotal()
    }

    /**
     * Deletes the selected files of every section in the background, then shows the finished
     * layout with the size freed and records the time of the clean.
     */
    fun performClean() {
        // Read before clearFile, so it covers what is about to be deleted.
        val freed = sections.sumOf { it.adapter.allTotal }
        sections.forEach { it.adapter.clearFile() }
        SharedPrefs.clearJunk(this)
        // Stored in milliseconds since the epoch.
        SharedPrefs.save(this, SharedPrefs.JUNK_LAST_CLEANED_TIME, System.currentTimeMillis())
        mBinding.svJunkCalculated.visibility = View.GONE
        mBinding.btnScan.visibility = View.GONE
        mBinding.layoutJunkFinishedRoot.root.visibility = View.VISIBLE
        mBinding.layoutJunkFinishedRoot.txtCleaned.text = sizeText(freed)
        mBinding.layoutJunkFinishedRoot.txtSuccess.text = getString(R.string.successfully_cleaned)
    }
}
