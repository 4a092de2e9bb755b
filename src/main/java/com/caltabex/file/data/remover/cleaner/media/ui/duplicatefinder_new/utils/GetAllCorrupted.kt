/*
 * Scans device storage recursively for files that pass a type filter and collects those whose
 * image decode or metadata check fails. getCorruptedData sets the filter, resets the counters and
 * runs the scan in the background over the primary storage and several removable card paths. For
 * each directory, getDuplicateFiles drops ignored and out-of-location files and builds an Md5Model
 * for every candidate. isValidImage then decides whether the candidate joins corruptedList.
 * Progress counts are posted to the main thread, and the final list and its size go to the
 * callback.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.BitmapLoader
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.CorruptedImageActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getMD5ValueOfFile
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getSDCardPathM
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.launch

class GetAllCorrupted(val context: Context) {
    private val mTAG = GetAllCorrupted::class.java.simpleName!!
    /**
     * Holds the files judged corrupt; it is cleared before each scan and handed to the callback
     * when the scan ends.
     */
    var corruptedList = ArrayList<FileItem>()
    private var filterType = 1
    /**
     * Counts every candidate file examined, corrupt or not; this is the number shown as progress.
     */
    private var cnt = 0
    var mCorruptedFound = 0

    companion object {
        /**
         * Lives in the companion object, so every instance shares one scan state, which moves from
         * RUNNING to FINISHED.
         */
        var status: Status = Status.PENDING
    }

    /**
     * Returns false as soon as any ignored entry matches. An empty list leaves the result true.
     */
    private fun checkPathContain(pathList: ArrayList<IgnorePath?>, currentPath: String):Boolean {
        var isNotIgnored = true
        for (path in pathList) {
            Log.e("checkPathContain", "currentPath:" + currentPath)
            Log.e("checkPathContain", "path.path:" + path?.path)
            Log.e("checkPathContain", "++++++++++++++++++++++")
            // The appended slash means only files inside the ignored folder match. For example,
            // ignoring "/sd/Pics" matches "/sd/Pics/a.jpg" but not "/sd/Pics2/a.jpg".
            if (currentPath.contains(path?.path + "/")) {
                isNotIgnored = false
                break
            }
        }
        return isNotIgnored
    }

    /**
     * Walks one directory depth-first. Non-directories are checked as candidates, and
     * subdirectories are entered recursively unless their path is excluded.
     */
    private fun getDuplicateFiles(dir: File) {
        // This read and the ignored-path database query repeat on every recursive call, not once
        // per scan.
        val scanLocation = SharedPrefs.getString(context, "scanLocation", Environment.getExternalStorageDirectory().toString())!!
        val dbAdapter = DBAdapter(context)
        val ignoredPath = dbAdapter.ignoredPath
        // listFiles gives null for unreadable or missing roots such as absent card paths, and the
        // null check turns those into no-ops.
        val listFile = dir.listFiles()
        if (listFile != null) {
            for (i in listFile.indices) {
                if (!listFile[i].isDirectory) {
                    val lPath = listFile[i].absolutePath
                    val isNotIgnored = checkPathContain(ignoredPath, lPath)
                    // Each clause is "filterType != n || check", so only the check matching the
                    // current filter must pass. With filterType 3, only isAudioFast applies. A
                    // value outside 1 to 5 lets every file through.
                    if (lPath.contains(scanLocation) && isNotIgnored && (filterType != 1 || isImageFastNew(
                            lPath
                        )) && (filterType != 2 || isVideoFast(
                            lPath
                        )) && (filterType != 3 || isAudioFast(
                            lPath
                        )) && (filterType != 4 || isDocumentFast(
                            lPath
                        )) && (filterType != 5 || isOtherFast(
                            lPath
                        ))
                    ) {
                        val fileDetailsModel = Md5Model()
                        // The hash is computed for every candidate, even though only corrupt ones
                        // are kept.
                        fileDetailsModel.md5Value = getMD5ValueOfFile(lPath)
                        fileDetailsModel.filePath = lPath
                        fileDetailsModel.extension = listFile[i].extension
                        fileDetailsModel.fileCheckBox =
                            SharedPrefs.getBooleanModeMultiProcess(context, "duplicateSelection", true)
                        fileDetailsModel.sizeOfTheFile = listFile[i].length()

                        // The file is kept only when isValidImage returns false, whatever the
                        // filter type.
                        if (!isValidImage(lPath)) {
                            corruptedList.add(fileDetailsModel)
                        }
                        cnt++
                        // Report progress on the main thread
                        mainscope.launch {
                            if (context is CorruptedImageActivity) {
                                context.updateCount(cnt)
                            }
                        }
                    }
                } else {
                    val lPath = listFile[i].absolutePath
                    // These are substring tests on the whole absolute path. Any folder whose path
                    // contains "data" or "cache" anywhere is skipped, as is any hidden folder.
                    if (!(lPath.contains("data") || lPath.contains("obj") || lPath.contains(
                            "obb"
                        ) || lPath.contains("system") || lPath.contains(
                            "LOST.DIR"
                        ) || listFile[i].name.startsWith(".") || lPath.contains(
                            "cache"
                        ))
                    ) {
                        getDuplicateFiles(listFile[i])
                    }
                }
            }
        }
    }

    /**
     * Any exception, including a null bitmap or a missing EXIF length, ends in the catch and
     * yields false.
     */
    private fun isValidImage(lPath: String): Boolean {
        var isValid = false
        try {
            // The decode is scaled down, so a large photo fits in memory. It returns null for
            // undecodable data; the bm.width read below then throws, and the catch marks the file
            // invalid.
            val bm = BitmapLoader.loadBitmap(lPath, 300, 300)
            Log.e(mTAG, "isValidImage:exif getImageResolution " + GlobalVarsAndFunctions.getImageResolution(lPath))
            val exif = ExifInterface.BITS_PER_SAMPLE_RGB
            val exifInterface = ExifInterface(lPath)
            Log.e(mTAG, "isValidImage:exif  length " + exifInterface.getAttribute("ImageLength"))
            Log.e(mTAG, "isValidImage:exif  width " + exifInterface.getAttribute("ImageWidth"))
            Log.e(mTAG, "isValidImage:exif  path.length " + File(lPath).length())
            Log.e(mTAG, "isValidImage:exif  bm..width " + bm.width + " * " + bm.height)
            Log.e(mTAG, "isValidImage:exif  path " + lPath)
            // Without a known resolution the image counts as valid only if its EXIF length is non-zero
            if (GlobalVarsAndFunctions.getImageResolution(lPath) != "-1 x -1") {
                isValid = true
                Log.d(mTAG, "isValidImage:if $lPath")
            } else {
                // A missing ImageLength tag makes the non-null assertion throw, so that case also
                // falls to the catch and counts as invalid.
                isValid = exifInterface.getAttribute("ImageLength")!!.toInt() != 0
                Log.d(mTAG, "isValidImage:else $lPath")
            }
        } catch (e: Exception) {
            Log.e(mTAG, "isValidImage:catch $lPath")
            isValid = false
        }
        Log.e(mTAG, "isValidImage:exif ---------------------------------------------------------------------- ")
        return isValid
    }

    /**
     * The scan runs in three phases. The before phase resets the list and counters so repeated
     * calls don't accumulate results. The background phase scans the storage roots, and the after
     * phase marks the status FINISHED and delivers the results.
     */
    fun getCorruptedData(type: Int, callback: (ArrayList<FileItem>, Int) -> Unit) {
        filterType = type
        asyncBackgroundWork(
            doBefore = {
                corruptedList.clear()
                cnt = 0
                mCorruptedFound = 0
            },
            doInBackground = {
                status = Status.RUNNING
                getDuplicateFiles(Environment.getExternalStorageDirectory())
                getDuplicateFiles(File("/ext_card/"))
                getDuplicateFiles(File("/mnt/sdcard/external_sd/"))
                getDuplicateFiles(File("/storage/extSdCard/"))
                getDuplicateFiles(File("/mnt/extSdCard/"))
                getDuplicateFiles(File("/mnt/external_sd/"))
                getDuplicateFiles(File("/storage/sdcard1/"))
                val sDCardLocation = context.getSDCardPathM()
                if (sDCardLocation != null) {
                    // The card path found at run time is scanned as well, in addition to the fixed
                    // candidate mount points above.
                    getDuplicateFiles(File(sDCardLocation))
                }
                mCorruptedFound = corruptedList.size
            },
            doAfter = {
                status = Status.FINISHED
                callback.invoke(corruptedList, mCorruptedFound)
            },
        )
    }
}
