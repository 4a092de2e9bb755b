/*
 * Finds duplicate files by walking primary external storage and a fixed set of SD card roots,
 * hashing each file that passes the scan-location, ignored-path and type filters, and grouping the
 * files by MD5 in mAllDuplicates. getDuplicateFilesData resets the shared state, runs the walk on
 * a background worker, keeps only groups with at least two files, and flattens them into
 * duplicateList before handing the list, the size and the duplicate count to the callback. While
 * scanning, the running file count is posted to DuplicateItemsActivity on the main scope. The
 * companion status is shared by every instance and moves from RUNNING to FINISHED around each
 * scan.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateItemsActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getMD5ValueOfFile
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getSDCardPathM
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import kotlinx.coroutines.launch
import java.io.File

class GetAllDuplicates(val context: Context) {
    companion object {
        var status: Status = Status.PENDING
    }

    /**
     * Counts hashed files during the walk, then is reused as the group tag counter starting from
     * 1.
     */
    private var cnt = 0
    var mDuplicateFound = 0
    private var mTAG = GetAllDuplicates::class.java.simpleName
    /**
     * Maps an MD5 value to its group, including groups that end up holding a single file.
     */
    private val mAllDuplicates = mutableMapOf<String, IndividualGroupModel>()
    /**
     * Total length of every file after the first in each group, so a group of three 10-byte files
     * adds 20.
     */
    private var size: Long = 0
    var duplicateList = ArrayList<FileItem>()

    private var filterType: Int = 1


    /**
     * Creates the group only once per hash, so a group's first extension is kept for all its
     * members.
     */
    private fun addDuplicateIndex(index: String, extension: String) {
        if (mAllDuplicates[index] == null) {

            mAllDuplicates[index] = IndividualGroupModel(
                true,
                extension,
                index
            )
        }
    }

    private fun addDuplicateIndexItem(index: String, model: Md5Model) {
        size += File(model.filePath).length()
        model.index = index
        // The first file of a group stays unselected and is not counted in the size
        if (mAllDuplicates[index]?.individualGrpOfDupes?.isEmpty() == true) {
            model.isFileCheckBox = false
            size -= File(model.filePath).length()
        }
        mAllDuplicates[index]?.individualGrpOfDupes?.add(model)

        // Keeps listCount and selectedCount in step with the member list after each insert.
        mAllDuplicates[index]?.listCount = mAllDuplicates[index]?.individualGrpOfDupes!!.size
        mAllDuplicates[index]?.selectedCount =
            mAllDuplicates[index]?.individualGrpOfDupes?.count { it.isFileCheckBox == true }!!

    }

    /**
     * Returns false when the path lies under any ignored path; the trailing "/" keeps "/a/b" from
     * matching "/a/bc/x".
     */
    private fun checkPathContain(pathList: ArrayList<IgnorePath>, currentPath: String): Boolean {
        for (item in pathList) {
            if (currentPath.contains(item.path + "/")) {
                return false
            }
        }
        return true
    }

    private fun getDuplicateFiles(dir: File) {
        val internalStorage = Environment.getExternalStorageDirectory().toString()
        // Files outside this location are skipped even though every root is still walked.
        val pathFrom = SharedPrefs.getString(context, "scanLocation", internalStorage)!!
        val dbAdapter = DBAdapter(context)
        val list = dbAdapter.ignoredPath
        val listOfFiles = dir.listFiles()
        // This default checkbox state applies to every member except a group's first.
        val selectState =
            SharedPrefs.getBooleanModeMultiProcess(context, "duplicateSelection", true)
        if (listOfFiles != null) {
            for (file in listOfFiles) {
                if (!file.isDirectory) {
                    val absolutePath = file.absolutePath
                    Log.e(mTAG, "getDuplicateFiles: $absolutePath")
                    val isNotIgnored = checkPathContain(list, absolutePath)
                    // Perform the condition checks and update the UI accordingly
                    if (absolutePath.contains(pathFrom) && isNotIgnored
                    ) {
                        // Only the check for the current filterType must pass: type 1 needs an
                        // image, 2 a video, and so on. Any value outside 1 to 5 lets every file
                        // through.
                        if (

                            (filterType != 1 || isImageFast(absolutePath)) &&
                            (filterType != 2 || isVideoFast(absolutePath)) &&
                            (filterType != 3 || isAudioFast(absolutePath)) &&
                            (filterType != 4 || isDocumentFast(absolutePath)) &&
                            (filterType != 5 || isOtherFast(absolutePath))
                        ) {
                            // Every file that passes the filters is hashed, so scan time grows
                            // with total file size.
                            val md5ValueOfFile = getMD5ValueOfFile(absolutePath)

                            val model = Md5Model()
                            model.md5Value = md5ValueOfFile
                            model.filePath = absolutePath
                            model.extension = file.extension
                            model.isFileCheckBox = selectState
                            model.sizeOfTheFile = file.length()
                            addDuplicateIndex(md5ValueOfFile, file.extension)
                            addDuplicateIndexItem(md5ValueOfFile, model)
                            cnt++
                            Log.d(mTAG, "getDuplicateFilesData: count -->$cnt")
                            // Posted to the main scope because the activity's UI can only be
                            // updated there.
                            mainscope.launch {
                                if (context is DuplicateItemsActivity) {

                                    (context).updateCount(cnt)
                                }
                            }
                        }
                    }
                } else {
                    val absolutePath = file.absolutePath

                    // The substring checks apply to the whole absolute path, so a folder is
                    // skipped when any part of its path contains one of these words. Hidden
                    // folders are skipped by name.
                    if (!absolutePath.contains("data") and !absolutePath.contains("obj") &&
                        !absolutePath.contains("obb") &&
                        !absolutePath.contains("system") &&
                        !absolutePath.contains("LOST.DIR") &&
                        !file.name.startsWith(".") &&
                        !absolutePath.contains("cache")
                    ) {
                        // Recursion goes one level per folder depth, sharing the same group map.
                        getDuplicateFiles(file)
                    }
                }
            }

        }
    }


    /**
     * The callback runs in the post-execution step, after the background walk has finished.
     */
    fun getDuplicateFilesData(type: Int, callback: (ArrayList<FileItem>, Long, Int) -> Unit) {
        this.filterType = type
        // Perform background work using coroutines
        asyncBackgroundWork(
            {
                // Pre-execution

                mAllDuplicates.clear()
                // The pre-execution step clears the results so a repeated call does not mix scans.
                duplicateList.clear()
                size = 0
                cnt = 0
                mDuplicateFound = 0
            },
            {
                // Background work
                status = Status.RUNNING
                getDuplicateFiles(Environment.getExternalStorageDirectory())
                // These fixed roots are walked in turn, and listFiles yields null for paths that
                // do not exist, which the walk skips.
                getDuplicateFiles(File("/ext_card/"))

                getDuplicateFiles(File("/mnt/sdcard/external_sd/"))

// External SD card path
                getDuplicateFiles(File("/storage/extSdCard/"))

// External SD card path
                getDuplicateFiles(File("/mnt/extSdCard/"))
                getDuplicateFiles(File("/mnt/external_sd/"))

                // External SD card path
                getDuplicateFiles(File("/storage/sdcard1/"))
                val sdCardPath = getSDCardPathM(context)
                if (sdCardPath != null) {
                    getDuplicateFiles(File(sdCardPath))

                }
                // Keeps only hashes with two or more files.
                val duplicateGroupMap = mutableMapOf<String, IndividualGroupModel>()
                for ((indexMd5Value, individualGrp) in mAllDuplicates) {
                    if (individualGrp.individualGrpOfDupes.size >= 2) {
                        duplicateGroupMap[indexMd5Value] = individualGrp
                    }
                }
                // Group tags start at 1 and follow the map's iteration order.
                cnt = 1
                for ((_, value) in duplicateGroupMap) {
                    value.groupTag = cnt.toString()
                    duplicateList.add(value)
                    // Counts every member except one per group as a duplicate, so a group of three
                    // adds 2.
                    mDuplicateFound += (value.individualGrpOfDupes.size - 1)

                    // Each group header is followed by its members, which carry the group tag and
                    // their position within the group.
                    for ((ind, item) in value.individualGrpOfDupes.withIndex()) {
                        item.fileItemGrpTag = value.groupTag.toInt()
                        item.index = ind.toString()
                        duplicateList.add(item)
                    }
                    cnt++
                }
            },
            {
                // Post-execution
                status = Status.FINISHED
                // Receives the flattened list, the size of all files beyond each group's first,
                // and the duplicate count.
                callback(duplicateList, size, mDuplicateFound)
            }
        )
    }

    fun getSize(): Long {
        return size
    }
    fun setSize(size: Long) {
        this.size = size
    }
}
