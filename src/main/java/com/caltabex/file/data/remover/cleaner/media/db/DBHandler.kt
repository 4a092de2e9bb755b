/*
 * Stores file hashes in a local SQLite database and turns rows that share a hash into groups of
 * duplicate files for display. Scanners insert one row per file into either the main table or the
 * notification table. getDuplicateFiles then maps a file extension to a media category, and
 * getDuplicatesFromTable runs a caller-supplied query whose first column is a file path. Each
 * category helper reads the rows, builds item objects, advances a per-instance group tag and the
 * companion-object running totals, and publishes size and count to DuplicateFoundAndSize. Groups
 * of two or more items are appended to lists in GlobalVarsAndFunctions, and nothing here resets
 * those lists or totals, so results accumulate across calls.
 */
package com.caltabex.file.data.remover.cleaner.media.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem
import com.caltabex.file.data.remover.cleaner.media.model.DuplicateFoundAndSize
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupVideos
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem

import java.util.Locale

import kotlin.jvm.JvmField

/**
 * Opens a database named duplicateFilesDb at schema version 1. Every public method opens the
 * database itself and closes it before returning, so no method hands a database handle back to its
 * caller.
 */
class DBHandler(context: Context?) : SQLiteOpenHelper(
    context,
    "duplicateFilesDb",
    null,
    1
) {

    /**
     * Running group number for video groups. The video helper increments it before tagging items,
     * so the first video group found gets 1. It is an instance field, unlike the companion totals,
     * so a new DBHandler starts numbering from zero again while the totals carry on.
     */
    @JvmField
    var groupTagMediaVideos = 0
    /**
     * Running group number for audio groups, advanced by the audio helper once for each query that
     * returns more than one row.
     */
    @JvmField
    var groupTagMediaAudios = 0
    /**
     * Running group number for photo groups; items and their group object both read it after the
     * photo helper has advanced it, which is how rows and group are matched.
     */
    @JvmField
    var groupTagMediaPhotos = 0
    /**
     * Running group number for document groups, advanced only when a query returns at least two
     * rows.
     */
    @JvmField
    var groupTagMediaDocuments = 0
    /**
     * Running group number for groups of other files, advanced in the same way by the others
     * helper.
     */
    @JvmField
    var groupTagMediaOthers = 0
    /**
     * Called by SQLiteOpenHelper when the database file does not exist yet. It creates two tables
     * with identical columns and no key or unique constraint, so the same path can be stored more
     * than once. Rows from the main scan and the notification scan are kept apart only by the
     * table they go into.
     */
    override fun onCreate(db: SQLiteDatabase) {
        CommonlyUsed.logError("MD5 database Created")
        // Columns are read back by position in the helpers below, so the query they receive must
        // put the path first.
        db.execSQL("CREATE TABLE allFilesInfoTable( md5 TEXT, path TEXT, extension TEXT)")

        db.execSQL("CREATE TABLE allFilesInfoTableNotification( md5 TEXT, path TEXT, extension TEXT)")
    }

    /**
     * Runs only when the version passed to the constructor is raised above the stored one. Both
     * tables and every stored hash are discarded rather than migrated, then onCreate rebuilds the
     * empty schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        CommonlyUsed.logError("MD5 database updated")
        db.execSQL("DROP TABLE IF EXISTS allFilesInfoTable")
        db.execSQL("DROP TABLE IF EXISTS allFilesInfoTableNotification")
        onCreate(db)
    }

    /**
     * Inserts one row for a scanned file into the main table. The extension is lowercased with the
     * device's default locale before storage, so any query filtering on extension must compare
     * against lowercase text. The row id returned by insert, which is -1 when SQLite rejects the
     * row, is not passed back. The database is closed after each single insert, so the next call
     * opens it again.
     */
    fun addMd5ValueOfFiles(md5Model: Md5Model) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put("md5", md5Model.getMd5Value())
        values.put("path", md5Model.getFilePath())
        values.put("extension", md5Model.getExtension().lowercase(Locale.getDefault()))
        db.insert("allFilesInfoTable", null, values)
        db.close()
    }

    /**
     * Same row layout as addMd5ValueOfFiles, but written to the notification table, which only the
     * notification path of the grouping helpers reads.
     */
    fun addMd5ValueOfFilesForNotification(md5Model: Md5Model) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put("md5", md5Model.getMd5Value())
        values.put("path", md5Model.getFilePath())
        values.put("extension", md5Model.getExtension().lowercase(Locale.getDefault()))
        db.insert("allFilesInfoTableNotification", null, values)
        db.close()
    }

    /**
     * Empties the main table. delete with a null where clause removes all rows and returns how
     * many it removed, and that count is stored in GlobalData.count1 for other code to read.
     * Because the database is closed in finally, it is released even when delete throws, and the
     * exception then reaches the caller.
     */
    fun clearAllFilesInfoTable() {
        val db = this.writableDatabase
        try {
            GlobalData.count1 = db.delete("allFilesInfoTable", null, null)
            Log.e("count", "clearAllFilesInfoTable: " + GlobalData.count1)
        } finally {
            db.close()
        }
    }


    /**
     * Empties the notification table. The try is used as an expression, so the deleted-row count
     * becomes clearedYesOrNo, which is only logged. If delete throws, the database is still
     * closed, but the exception propagates and the log line does not run.
     */
    fun clearAllFilesInfoTableForNotification() {
        val db = this.writableDatabase
        var clearedYesOrNo = try {
            db.delete("allFilesInfoTableNotification", null, null)
        } finally {
            db.close()
        }
        CommonlyUsed.logError(
            "Clear or not:1111 $clearedYesOrNo"
        )
    }

    /**
     * Routes one hash to a media category by extension. The extension is lowercased and matched
     * against a fixed set of extensions, each tied to photos, videos, audios or documents, and
     * getDuplicatesFromTable then runs selectQueryAllFilesInfo against the main table. For
     * example, ".JPG" lowercases to ".jpg" and becomes a photos group with extension ".jpg". An
     * extension with no branch is never queried; it can only be recorded as an unlisted extension
     * for md5 in the else branch.
     */
    fun getDuplicateFiles(
        context: Context?,
        selectQueryAllFilesInfo: String?,
        md5: String?,
        extension: String
    ) {
        // The subject is lowercased before matching, so a branch is taken only when its label
        // equals the lowercased extension.
        when (extension.lowercase(Locale.getDefault())) {

            ".mp3" -> {
                // Audio extensions go to the audio helper, which also reads a duration for each
                // file; the extension passed here becomes the group's displayed extension after
                // lowercasing.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "audios",
                    ".mp3",
                    md5
                )
            }

            ".divx" -> {
                // Video extensions go to the video helper, which needs context to read each file's
                // duration.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".divx",
                    md5
                )
            }

            ".doc" -> {
                // Document extensions use the document helper, which stores size and date but no
                // resolution or duration.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".doc",
                    md5
                )
            }

            ".png" -> {
                // Photo extensions use the photo helper, which also looks up an image resolution
                // for each path.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".png",
                    md5
                )
            }

            ".jpg" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".jpg",
                    md5
                )
            }

            ".JPG" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".JPG",
                    md5
                )
            }

            ".mp4" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".mp4",
                    md5
                )
            }

            ".gif" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".gif",
                    md5
                )
            }

            ".rtf" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".rtf",
                    md5
                )
            }

            ".txt" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".txt",
                    md5
                )
            }

            ".docx" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".docx",
                    md5
                )
            }

            ".ppt" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".ppt",
                    md5
                )
            }

            ".pptx" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".pptx",
                    md5
                )
            }

            ".xls" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".xls",
                    md5
                )
            }

            ".xlsx" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".xlsx",
                    md5
                )
            }

            ".xlt" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".xlt",
                    md5
                )
            }

            ".xltx" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".xltx",
                    md5
                )
            }

            ".dwg" -> {
                // This mapping only chooses which helper builds the group. groupTheExtensions
                // separately consults the GlobalVarsAndFunctions extension lists to choose the
                // unique-extension set, so the set an extension lands in follows those lists, not
                // this branch.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".dwg",
                    md5
                )
            }

            ".tif" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".tif",
                    md5
                )
            }

            ".tiff" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".tiff",
                    md5
                )
            }

            ".bmp" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".bmp",
                    md5
                )
            }

            ".raw" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".raw",
                    md5
                )
            }

            ".sr2" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".sr2",
                    md5
                )
            }

            ".srf" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".srf",
                    md5
                )
            }

            ".csv" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".csv",
                    md5
                )
            }

            ".crw" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".crw",
                    md5
                )
            }

            ".nrw" -> {
                // The value passed on here is upper case, but groupExtension and
                // groupTheExtensions both lowercase it, so the group shows ".nrw".
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".NRW",
                    md5
                )
            }

            ".cr2" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".cr2",
                    md5
                )
            }

            ".psd" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".psd",
                    md5
                )
            }

            ".orf" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".orf",
                    md5
                )
            }

            ".kdc" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".kdc",
                    md5
                )
            }

            ".wpg" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".wpg",
                    md5
                )
            }

            ".jpeg" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".jpeg",
                    md5
                )
            }

            ".JPEG" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".JPEG",
                    md5
                )
            }

            ".pic" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".pic",
                    md5
                )
            }

            ".pcd" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".pcd",
                    md5
                )
            }

            ".dng" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".dng",
                    md5
                )
            }

            ".webp" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".webp",
                    md5
                )
            }

            ".cpt" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".cpt",
                    md5
                )
            }

            ".PNG" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".PNG",
                    md5
                )
            }

            ".BMP" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "photos",
                    ".BMP",
                    md5
                )
            }

            ".mov" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".mov",
                    md5
                )
            }

            ".asf" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".asf",
                    md5
                )
            }

            ".avi" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".avi",
                    md5
                )
            }

            ".m4a" -> {
                // ".m4a" is grouped with audios here, while ".m4v" below goes to videos.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "audios",
                    ".m4a",
                    md5
                )
            }

            ".m4v" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".m4v",
                    md5
                )
            }

            ".wmv" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".wmv",
                    md5
                )
            }

            ".3gp" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".3gp",
                    md5
                )
            }

            ".aac" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "audios",
                    ".aac",
                    md5
                )
            }

            ".wma" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "audios",
                    ".wma",
                    md5
                )
            }

            ".wav" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "audios",
                    ".wav",
                    md5
                )
            }

            ".xvid" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "videos",
                    ".xvid",
                    md5
                )
            }

            ".pdf" -> {
                // Documents such as PDF and CHM go to the document helper and appear in
                // listOfGroupedDuplicatesDocument.
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".pdf",
                    md5
                )
            }

            ".chm" -> {
                getDuplicatesFromTable(
                    context,
                    selectQueryAllFilesInfo,
                    "documents",
                    ".chm",
                    md5
                )
            }

            else -> {
                // No query runs in this branch, so files with unlisted extensions never form
                // duplicate groups through this method; only their extension is recorded.
                val fileNameOfNoExtension = GlobalVarsAndFunctions.getFileName(extension.lowercase(Locale.getDefault()))
                // Only extensions whose getFileName result begins with a dot are recorded; any
                // other value is dropped without a trace.
                if(fileNameOfNoExtension.startsWith("."))
                {
                    // The set collects each lowercased unlisted extension once. Both maps are
                    // keyed by md5, so a later call with the same hash overwrites the extension
                    // stored for it.
                    GlobalVarsAndFunctions.uniqueOthersExtensionBeforeDuplicates.add(extension.lowercase(Locale.getDefault()))
                    GlobalVarsAndFunctions.uniqueOtherExtensionsMap[md5] = extension.lowercase(Locale.getDefault())
                    GlobalVarsAndFunctions.notificationUniqueOtherExtensionsMap[md5] = extension.lowercase(Locale.getDefault())
                }
            }
        }
    }

    /**
     * Builds one duplicate group against the main table. The category helper runs the query, fills
     * the item list and updates the shared totals. A group object is created and appended to the
     * matching GlobalVarsAndFunctions list only when two or more items came back, since a lone
     * file has nothing to duplicate. A typeOfFile value outside the five labels does nothing.
     * context matters only to the video and audio helpers, which read durations.
     */
    fun getDuplicatesFromTable(
        context: Context?,
        selectQueryAllFilesInfo: String?,
        typeOfFile: String,
        extension: String,
        md5: String?
    ) {

        when (typeOfFile) {

            "photos" -> {
                // The helper must run first. It advances groupTagMediaPhotos for the rows it tags,
                // so the tag read below equals the imageItemGrpTag stored on every item in this
                // list.
                val individualGroup : MutableList<ImageItem> = individualGroupPhotos(selectQueryAllFilesInfo, "allFilesInfoTable")
                // An empty list comes back when the query returned fewer than two rows or was
                // null. When an exception was thrown, the list holds the items read before it, so
                // this size check decides on whatever was gathered.
                if(individualGroup.size > 1){
                    // Unique extensions are recorded only for hashes that actually formed a group
                    // of two or more.
                    groupTheExtensions(md5, extension)
                    val individualGroupPhotos = IndividualGroupPhotos()
                    // The group starts checked, as does every item the helper creates for it.
                    individualGroupPhotos.isCheckBox = true
                    // The displayed extension is always lowercase. For example, ".PNG" passed in
                    // would be stored as ".png".
                    individualGroupPhotos.groupExtension = extension.lowercase(Locale.getDefault())
                    individualGroupPhotos.setGroupTag(groupTagMediaPhotos)
                    individualGroupPhotos.individualGrpOfDupes = individualGroup
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos.add(individualGroupPhotos)
                }

            }

            "videos" -> {
                // Same steps as photos, using the video helper, tag and list; the helper needs
                // context to fill videoDuration.
                val individualGroup : MutableList<VideoItem> = individualGroupVideos(context, selectQueryAllFilesInfo, "allFilesInfoTable")
                if(individualGroup.size > 1){
                    groupTheExtensions(md5, extension)
                    val individualGroupVideos = IndividualGroupVideos()
                    individualGroupVideos.isCheckBox = true
                    individualGroupVideos.groupExtension = extension.lowercase(Locale.getDefault())
                    individualGroupVideos.groupTag = groupTagMediaVideos
                    individualGroupVideos.individualGrpOfDupes = individualGroup
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos.add(individualGroupVideos)
                }
            }

            "audios" -> {
                // Same steps as photos, using the audio helper, tag and list; context is passed
                // for audio durations.
                val individualGroup : MutableList<AudioItem> = individualGroupAudios(context, selectQueryAllFilesInfo, "allFilesInfoTable")
                if(individualGroup.size > 1){
                    groupTheExtensions(md5, extension)
                    val individualGroupAudios = IndividualGroupAudios()
                    individualGroupAudios.isCheckBox = true
                    individualGroupAudios.groupExtension = extension.lowercase(Locale.getDefault())
                    individualGroupAudios.groupTag = groupTagMediaAudios
                    individualGroupAudios.individualGrpOfDupes = individualGroup
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios.add(individualGroupAudios)
                }
            }

            "documents" -> {
                // Same steps as photos, using the document helper, tag and list.
                val individualGroup : MutableList<DocumentItem> = individualGroupDocuments(selectQueryAllFilesInfo, "allFilesInfoTable")
                if(individualGroup.size > 1){
                    groupTheExtensions(md5, extension)
                    val individualGroupDocuments = IndividualGroupDocuments()
                    individualGroupDocuments.isCheckBox = true
                    individualGroupDocuments.groupExtension = extension.lowercase(Locale.getDefault())
                    individualGroupDocuments.groupTag = groupTagMediaDocuments
                    individualGroupDocuments.individualGrpOfDupes = individualGroup
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.add(individualGroupDocuments)
                }
            }

            "others" -> {
                // Same steps as photos, using the others helper, tag and list. getDuplicateFiles
                // passes only photos, videos, audios or documents.
                val individualGroup : MutableList<OtherItem> = individualGroupOthers(selectQueryAllFilesInfo, "allFilesInfoTable")
                if(individualGroup.size > 1){
                    groupTheExtensions(md5, extension)
                    val individualGroupOthers = IndividualGroupOthers()
                    individualGroupOthers.isCheckBox = true
                    individualGroupOthers.groupExtension = extension.lowercase(Locale.getDefault())
                    individualGroupOthers.groupTag = groupTagMediaOthers
                    individualGroupOthers.individualGrpOfDupes = individualGroup
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers.add(individualGroupOthers)
                }
            }

        }

    }

    /**
     * Runs the same helpers against the notification table only for their side effects. The
     * helpers advance the ...ForNotification counters and publish them through the notification
     * setters of DuplicateFoundAndSize. The returned item lists are discarded, and no group
     * objects or unique-extension records are created. The helpers still advance the instance
     * group tags and add sizes to the shared memoryRegainingSpace totals, exactly as the main path
     * does.
     */
    fun getNotificationDuplicatesFromTable(
        context: Context?,
        selectQueryAllFilesInfo: String?,
        typeOfFile: String,
        extension: String?,
        md5: String?
    ) {
        when (typeOfFile) {

            "photos" -> {
                individualGroupPhotos(selectQueryAllFilesInfo, "allFilesInfoTableNotification")
            }

            "videos" -> {
                individualGroupVideos(context, selectQueryAllFilesInfo, "allFilesInfoTableNotification")
            }

            "audios" -> {
                individualGroupAudios(context, selectQueryAllFilesInfo, "allFilesInfoTableNotification")
            }

            "documents" -> {
                individualGroupDocuments(
                    selectQueryAllFilesInfo,
                    "allFilesInfoTableNotification"
                )
            }

            "others" -> {
                individualGroupOthers(selectQueryAllFilesInfo, "allFilesInfoTableNotification")
            }

        }
    }

    /**
     * Runs the query and turns each row into an ImageItem, reading the path from column 0. The
     * first row is kept as the original. Each later row adds its file size to
     * memoryRegainingSpacePhotos and adds one to a duplicate count: the main count for
     * allFilesInfoTable and the notification count otherwise. Example: three rows of 100, 200 and
     * 300 bytes add 500 to the size total and 2 to the count, and the items get positions 1, 2 and
     * 3. With zero or one row, nothing is counted, the tag is not advanced and an empty list is
     * returned.
     */
    private fun individualGroupPhotos(selectQueryAllFilesInfo: String?, tableName : String): MutableList<ImageItem> {

        // The locals are seeded from the running totals, so if no later row is added, the values
        // published below are the unchanged totals rather than zero.
        var regainSizePhotos = memoryRegainingSpacePhotos
        var numberOfDuplicatesValuePhotos = totalNumberOfDuplicatesPhotos
        // The connection is closed at the end of this method, so each call reopens it through the
        // helper.
        val db = this.readableDatabase
        var imageItem: ImageItem
        var individualGroupOfDuplicatesPhotos : MutableList<ImageItem> = ArrayList()
        var selectSqlQuery: String? = selectQueryAllFilesInfo
        var cursorValues: Cursor? = null
        // A null query skips all work: the database is still opened and closed, and an empty list
        // is returned.
        if (selectSqlQuery != null) {
            try {
                var counting = 0
                // tableName is not inserted into the SQL; the caller's query itself must read the
                // table that tableName names, or the counts go to the wrong total.
                cursorValues = db.rawQuery(selectSqlQuery, null)
                // The locals are re-seeded after the query. The size total is the same photos
                // total for both tables, while the count comes from the main or the notification
                // total.
                if(tableName == "allFilesInfoTable") {
                    regainSizePhotos = memoryRegainingSpacePhotos
                    numberOfDuplicatesValuePhotos = totalNumberOfDuplicatesPhotos
                }
                else{
                    regainSizePhotos = memoryRegainingSpacePhotos
                    numberOfDuplicatesValuePhotos = totalNumberOfDuplicatesPhotosForNotification
                }
                // More than one row is the duplicate condition. The tag is advanced once per
                // qualifying group, before any item is built, so every item of this group shares
                // the new value.
                if (cursorValues != null && cursorValues.count > 1) {
                    groupTagMediaPhotos++
                    if (cursorValues.moveToFirst()) {
                        do {
                            // Column 1 is only logged here; nothing else in this helper reads it.
                            CommonlyUsed.logError(" photos Path: " + cursorValues.getString(0) + " Extension: " + cursorValues.getString(1))
                            Log.e("individualGroupPhotos: ", cursorValues.toString())
                            // counting is zero only for the first row, which is counted neither as
                            // reclaimable space nor as a duplicate.
                            if (counting != 0) {
                                //Memory to be
                                // regained info
                                regainSizePhotos = memoryRegainingSpacePhotos(GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))

                                // The main path increments through
                                // totalNumberOfDuplicatesPhotos(), while the notification path
                                // increments its companion counter inline; both leave the local
                                // holding the updated total.
                                if(tableName == "allFilesInfoTable") {
                                    // Total number of duplicates
                                    numberOfDuplicatesValuePhotos = totalNumberOfDuplicatesPhotos()

                                }else{
                                    ++totalNumberOfDuplicatesPhotosForNotification
                                    numberOfDuplicatesValuePhotos = totalNumberOfDuplicatesPhotosForNotification
                                }
                            }
                            //  Compute each files info and drop in the list
                            counting++
                            imageItem = ImageItem()
                            imageItem.image = cursorValues.getString(0)
                            imageItem.isImageCheckBox = (true)
                            // counting has already been incremented, so positions are one-based in
                            // query order.
                            imageItem.position = (counting)
                            imageItem.imageItemGrpTag = groupTagMediaPhotos
                            // Size, resolution and timestamp are computed from the path for every
                            // row through GlobalVarsAndFunctions, so the cost grows with the
                            // number of rows in the group.
                            imageItem.sizeOfTheFile = (GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))
                            imageItem.imageResolution = GlobalVarsAndFunctions.getImageResolution(cursorValues.getString(0))
                            imageItem.dateAndTime = GlobalVarsAndFunctions.getDateAndTime(cursorValues.getString(0))
                            individualGroupOfDuplicatesPhotos.add(imageItem)
                        } while (cursorValues.moveToNext())
                    }
                    cursorValues!!.close()
                    // The byte total is turned into text by getStringSizeLengthFile, so
                    // DuplicateFoundAndSize holds the size as a string and the count as an
                    // integer.
                    val memoryRegainedPhotos = GlobalVarsAndFunctions.getStringSizeLengthFile(regainSizePhotos)
                    //Keeping values in RAM's class to show on other activities
                    if(tableName == "allFilesInfoTable") {
                        // Size and count are published together only for the main table, and they
                        // overwrite the earlier values with the new running totals rather than
                        // adding to them.
                        DuplicateFoundAndSize.setMemoryRegainedPhotos(memoryRegainedPhotos)
                        DuplicateFoundAndSize.setTotalDuplicatePhotos(numberOfDuplicatesValuePhotos)
                        CommonlyUsed.logError(
                            "Photo's: Tag: " + groupTagMediaPhotos + "Total size: " + DuplicateFoundAndSize.getMemoryRegainedPhotos() +
                                    "Total Duplicates: " + DuplicateFoundAndSize.getTotalDuplicatePhotos()
                        )
                        Log.e("individualGroupPhotos: ", "sizephoto" + numberOfDuplicatesValuePhotos)
                    }else{
                        // The notification path publishes only the count; its size contribution
                        // shows up only in memoryRegainingSpacePhotos.
                        DuplicateFoundAndSize.setNotificationTotalDuplicatePhotos(numberOfDuplicatesValuePhotos)
                    }
                }
            } catch (ex: Exception) {
                // Any Exception, and any other Throwable in the next clause, is swallowed after
                // closing the connection and cursor. The caller receives the items added before
                // the failure and no error.
                db.close()
                cursorValues?.close()
            } catch (ex: Throwable) {
                db.close()
                cursorValues?.close()
            }
        }
        // Runs after both normal completion and a caught failure, so the connection is closed
        // before every return.
        db.close()
        cursorValues?.close()
        return individualGroupOfDuplicatesPhotos
    }

    /**
     * Same row walk as individualGroupPhotos, building DocumentItem values with path, size and
     * date but no resolution. The annotation silences the lint check on log tags longer than 23
     * characters, which the tag used a few lines below exceeds. Counts go to the main or
     * notification document totals by tableName, while sizes always go to
     * memoryRegainingSpaceDocuments.
     */
    @SuppressLint("LongLogTag")
    private fun individualGroupDocuments(selectQueryAllFilesInfo: String?, tableName : String): MutableList<DocumentItem> {

        // The locals are seeded from the document totals so that the values published stay the
        // running totals if no later row adds to them.
        var regainSizeDocuments = memoryRegainingSpaceDocuments
        var numberOfDuplicatesValueDocuments = totalNumberOfDuplicatesDocuments
        val db = this.readableDatabase
        var documentItem: DocumentItem
        var individualGroupOfDuplicatesDocuments : MutableList<DocumentItem> = ArrayList()
        var selectSqlQuery: String? = selectQueryAllFilesInfo
        var cursorValues: Cursor? = null
        // A null query returns an empty list after opening and closing the database.
        if (selectSqlQuery != null) {
            try {
                var counting = 0
                cursorValues = db.rawQuery(selectSqlQuery, null)
                if(tableName == "allFilesInfoTable") {
                    regainSizeDocuments = memoryRegainingSpaceDocuments
                    numberOfDuplicatesValueDocuments = totalNumberOfDuplicatesDocuments
                    // This logs the count before this group's rows are added, which is the total
                    // carried over from earlier groups.
                    Log.e("individualGroupDocuments: ", "--->"+numberOfDuplicatesValueDocuments)
                }
                else{
                    regainSizeDocuments = memoryRegainingSpaceDocuments
                    numberOfDuplicatesValueDocuments = totalNumberOfDuplicatesDocumentsForNotification
                }
                // Fewer than two rows leaves the tag, totals and published values untouched.
                if (cursorValues != null && cursorValues.count > 1) {
                    groupTagMediaDocuments++
                    if (cursorValues.moveToFirst()) {
                        do {
                            CommonlyUsed.logError(" Document's Path: " + cursorValues.getString(0))
                            // Skipping the first row means a group of n rows adds n minus 1 to the
                            // count. For example, four copies add 3.
                            if (counting != 0) {
                                //Memory to be
                                // regained info
                                regainSizeDocuments = memoryRegainingSpaceDocuments(GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))

                                if(tableName == "allFilesInfoTable") {
                                    // Total number of duplicates
                                    numberOfDuplicatesValueDocuments = totalNumberOfDuplicatesDocuments()

                                }else{
                                    // The notification count is a separate companion counter, so
                                    // notification scans never change the main document count.
                                    ++totalNumberOfDuplicatesDocumentsForNotification
                                    numberOfDuplicatesValueDocuments = totalNumberOfDuplicatesDocumentsForNotification
                                }
                            }
                            //  Compute each files info and drop in the list
                            counting++
                            documentItem = DocumentItem()
                            documentItem.document = cursorValues.getString(0)
                            documentItem.isDocumentCheckBox = (true)
                            // Positions run from 1 within each group and restart for the next one,
                            // since counting is local to this call.
                            documentItem.position = (counting)
                            documentItem.documentItemGrpTag = groupTagMediaDocuments
                            documentItem.sizeOfTheFile = (GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))
                            documentItem.dateAndTime = GlobalVarsAndFunctions.getDateAndTime(cursorValues.getString(0))
                            individualGroupOfDuplicatesDocuments.add(documentItem)
                        } while (cursorValues.moveToNext())
                    }
                    cursorValues!!.close()
                    //Converting Memory regained into String
                    val memoryRegainedDocuments = GlobalVarsAndFunctions.getStringSizeLengthFile(regainSizeDocuments)
                    //Keeping values in RAM's class to show on other activities
                    if(tableName == "allFilesInfoTable") {
                        // Only the main path publishes the formatted size; both the size and count
                        // values are cumulative across groups.
                        DuplicateFoundAndSize.setMemoryRegainedDocuments(memoryRegainedDocuments)
                        DuplicateFoundAndSize.setTotalDuplicateDocuments(numberOfDuplicatesValueDocuments)
                        CommonlyUsed.logError(
                            "Documents's: Tag: " + groupTagMediaDocuments + "Total size: " + DuplicateFoundAndSize.getMemoryRegainedDocuments() +
                                    "Total Duplicates: " + DuplicateFoundAndSize.getTotalDuplicateDocuments()
                        )
                    }else{
                        DuplicateFoundAndSize.setNotificationTotalDuplicateDocuments(numberOfDuplicatesValueDocuments)
                    }
                }
            } catch (ex: Exception) {
                // Failures are swallowed here; the partially filled list is returned after the
                // final close calls.
                db.close()
                cursorValues?.close()
            } catch (ex: Throwable) {
                db.close()
                cursorValues?.close()
            }
        }
        db.close()
        cursorValues?.close()
        return individualGroupOfDuplicatesDocuments
    }

    /**
     * Same row walk as individualGroupPhotos, building AudioItem values. For each row, context is
     * passed to GlobalVarsAndFunctions.getVideoDuration to fill audioDuration, so both the audio
     * and video helpers use that one duration lookup.
     */
    private fun individualGroupAudios(context : Context?, selectQueryAllFilesInfo: String?, tableName: String): MutableList<AudioItem> {

        // The locals are seeded from the audio totals; they are published unchanged if no row
        // after the first is read.
        var regainSizeAudios = memoryRegainingSpaceAudios
        var numberOfDuplicatesValueAudios = totalNumberOfDuplicatesAudios
        val db = this.readableDatabase
        var audioItem: AudioItem
        var individualGroupOfDuplicatesAudios : MutableList<AudioItem> = ArrayList()
        var selectSqlQuery: String? = selectQueryAllFilesInfo
        var cursorValues: Cursor? = null
        if (selectSqlQuery != null) {
            try {
                var counting = 0
                cursorValues = db.rawQuery(selectSqlQuery, null)
                if(tableName == "allFilesInfoTable") {
                    regainSizeAudios = memoryRegainingSpaceAudios
                    numberOfDuplicatesValueAudios = totalNumberOfDuplicatesAudios
                }
                else{
                    regainSizeAudios = memoryRegainingSpaceAudios
                    // The size local still starts from the shared audio total, while the count
                    // starts from the notification counter.
                    numberOfDuplicatesValueAudios = totalNumberOfDuplicatesAudiosForNotification                }
                // More than one row forms a group and advances groupTagMediaAudios once for this
                // call.
                if (cursorValues != null && cursorValues.count > 1) {
                    groupTagMediaAudios++
                    if (cursorValues.moveToFirst()) {
                        do {
                            CommonlyUsed.logError(" Audio's Path: " + cursorValues.getString(0))
                            // Only rows after the first add size and count, so two identical files
                            // of 4,000 bytes add 4,000, not 8,000.
                            if (counting != 0) {
                                //Memory to be
                                // regained info
                                regainSizeAudios = memoryRegainingSpaceAudios(GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))

                                if(tableName == "allFilesInfoTable") {
                                    // Total number of duplicates
                                    numberOfDuplicatesValueAudios = totalNumberOfDuplicatesAudios()

                                }else{
                                    // The inline pre-increment updates the companion counter
                                    // first, so the local receives the new value.
                                    ++totalNumberOfDuplicatesAudiosForNotification
                                    numberOfDuplicatesValueAudios = totalNumberOfDuplicatesAudiosForNotification
                                }
                            }
                            //  Compute each files info and drop in the list
                            counting++
                            audioItem = AudioItem()
                            audioItem.audio = cursorValues.getString(0)
                            audioItem.isAudioCheckBox = (true)
                            audioItem.position = (counting)
                            audioItem.audioItemGrpTag = groupTagMediaAudios
                            audioItem.sizeOfTheFile = (GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))
                            // The duration is computed from the path for each row; if context is
                            // null, what happens depends on getVideoDuration.
                            audioItem.audioDuration = GlobalVarsAndFunctions.getVideoDuration(context, cursorValues.getString(0))
                            audioItem.dateAndTime = GlobalVarsAndFunctions.getDateAndTime(cursorValues.getString(0))
                            individualGroupOfDuplicatesAudios.add(audioItem)
                        } while (cursorValues.moveToNext())
                    }
                    cursorValues!!.close()
                    //Converting Memory regained into String
                    val memoryRegainedAudios = GlobalVarsAndFunctions.getStringSizeLengthFile(regainSizeAudios)
                    //Keeping values in RAM's class to show on other activities
                    if(tableName == "allFilesInfoTable") {
                        // The main path publishes the formatted cumulative size and the cumulative
                        // count for audios.
                        DuplicateFoundAndSize.setMemoryRegainedAudios(memoryRegainedAudios)
                        DuplicateFoundAndSize.setTotalDuplicateAudios(numberOfDuplicatesValueAudios)
                        CommonlyUsed.logError(
                            "Audio's: Tag: " + groupTagMediaAudios + "Total size: " + DuplicateFoundAndSize.getMemoryRegainedAudios() +
                                    "Total Duplicates: " + DuplicateFoundAndSize.getTotalDuplicateAudios()
                        )
                    }else{
                        DuplicateFoundAndSize.setNotificationTotalDuplicateAudios(numberOfDuplicatesValueAudios)
                    }
                }
            } catch (ex: Exception) {
                // The exception is discarded after cleanup, and the items built so far are still
                // returned.
                db.close()
                cursorValues?.close()
            } catch (ex: Throwable) {
                db.close()
                cursorValues?.close()
            }
        }
        db.close()
        cursorValues?.close()
        return individualGroupOfDuplicatesAudios
    }

    /**
     * Same row walk as individualGroupPhotos, building VideoItem values that also carry a duration
     * read through getVideoDuration with the given context. Counts go to the main or notification
     * video total by tableName, and sizes always go to memoryRegainingSpaceVideos.
     */
    private fun individualGroupVideos(context : Context?, selectQueryAllFilesInfo: String?, tableName: String): MutableList<VideoItem> {
        var regainSizeVideos = memoryRegainingSpaceVideos
        var numberOfDuplicatesValueVideos = totalNumberOfDuplicatesVideos
        val db = this.readableDatabase
        var videoItem: VideoItem
        var individualGroupOfDuplicatesVideos : MutableList<VideoItem> = ArrayList()
        var selectSqlQuery: String? = selectQueryAllFilesInfo
        var cursorValues: Cursor? = null
        // A null query skips the read, and an empty list is returned after the connection is
        // closed.
        if (selectSqlQuery != null) {
            try {
                var counting = 0
                cursorValues = db.rawQuery(selectSqlQuery, null)
                if(tableName == "allFilesInfoTable") {
                    regainSizeVideos = memoryRegainingSpaceVideos
                    numberOfDuplicatesValueVideos = totalNumberOfDuplicatesVideos
                }
                else{
                    regainSizeVideos = memoryRegainingSpaceVideos
                    numberOfDuplicatesValueVideos = totalNumberOfDuplicatesVideosForNotification
                }
                // More than one row is required before the video tag advances and items are built.
                if (cursorValues != null && cursorValues.count > 1) {
                    groupTagMediaVideos++
                    if (cursorValues.moveToFirst()) {
                        do {
                            CommonlyUsed.logError(" Video Path: " + cursorValues.getString(0))
                            // The first row stands for the copy that is kept; each following row
                            // counts as one removable duplicate with its size added.
                            if (counting != 0) {
                                //Memory to be
                                // regained info
                                regainSizeVideos = memoryRegainingSpaceVideos(GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))

                                if(tableName == "allFilesInfoTable") {
                                    // Total number of duplicates
                                    numberOfDuplicatesValueVideos = totalNumberOfDuplicatesVideos()

                                }else{
                                    // The notification counter is incremented in place, separately
                                    // from totalNumberOfDuplicatesVideos.
                                    ++totalNumberOfDuplicatesVideosForNotification
                                    numberOfDuplicatesValueVideos = totalNumberOfDuplicatesVideosForNotification

                                }
                            }
                            //  Compute each files info and drop in the list
                            counting++
                            videoItem = VideoItem()
                            videoItem.video = cursorValues.getString(0)
                            videoItem.isVideoCheckBox = (true)
                            // Positions restart at 1 for every group because counting is a local
                            // of this call.
                            videoItem.position = (counting)
                            videoItem.videoItemGrpTag = groupTagMediaVideos
                            videoItem.sizeOfTheFile = (GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))
                            videoItem.videoDuration = GlobalVarsAndFunctions.getVideoDuration(context, cursorValues.getString(0))
                            videoItem.dateAndTime = GlobalVarsAndFunctions.getDateAndTime(cursorValues.getString(0))
                            individualGroupOfDuplicatesVideos.add(videoItem)
                        } while (cursorValues.moveToNext())
                    }
                    cursorValues!!.close()
                    //Converting Memory regained into String
                    val memoryRegainedVideos = GlobalVarsAndFunctions.getStringSizeLengthFile(regainSizeVideos)
                    //Keeping values in RAM's class to show on other activities
                    if(tableName == "allFilesInfoTable") {
                        // The formatted size and the count stored here are cumulative over every
                        // video group found so far.
                        DuplicateFoundAndSize.setMemoryRegainedVideos(memoryRegainedVideos)
                        DuplicateFoundAndSize.setTotalDuplicateVideos(numberOfDuplicatesValueVideos)
                        CommonlyUsed.logError(
                            "Video's: Tag: " + groupTagMediaVideos + "Total size: " + DuplicateFoundAndSize.getMemoryRegainedVideos() +
                                    "Total Duplicates: " + DuplicateFoundAndSize.getTotalDuplicateVideos()
                        )
                    }else{
                        DuplicateFoundAndSize.setNotificationTotalDuplicateVideos(numberOfDuplicatesValueVideos)
                    }
                }
            } catch (ex: Exception) {
                // Errors are caught and dropped; the caller sees only a possibly shorter list.
                db.close()
                cursorValues?.close()
            } catch (ex: Throwable) {
                db.close()
                cursorValues?.close()
            }
        }
        db.close()
        cursorValues?.close()
        return individualGroupOfDuplicatesVideos
    }

    /**
     * Same row walk as individualGroupPhotos, building OtherItem values with path, size and date
     * only. Counts go to the main or notification others total by tableName, and sizes always go
     * to memoryRegainingSpaceOthers.
     */
    private fun individualGroupOthers(selectQueryAllFilesInfo: String?, tableName: String): MutableList<OtherItem> {

        var regainSizeOthers = memoryRegainingSpaceOthers
        var numberOfDuplicatesValueOthers = totalNumberOfDuplicatesOthers
        val db = this.readableDatabase
        var otherItem: OtherItem
        var individualGroupOfDuplicatesOthers : MutableList<OtherItem> = ArrayList()
        var selectSqlQuery: String? = selectQueryAllFilesInfo
        var cursorValues: Cursor? = null
        // Without a query, nothing is read and an empty list is returned.
        if (selectSqlQuery != null) {
            try {
                var counting = 0
                cursorValues = db.rawQuery(selectSqlQuery, null)
                if(tableName == "allFilesInfoTable") {
                    regainSizeOthers = memoryRegainingSpaceOthers
                    numberOfDuplicatesValueOthers = totalNumberOfDuplicatesOthers
                }
                else{
                    regainSizeOthers = memoryRegainingSpaceOthers
                    numberOfDuplicatesValueOthers = totalNumberOfDuplicatesOthersForNotification
                }
                // More than one row advances groupTagMediaOthers and builds the items.
                if (cursorValues != null && cursorValues.count > 1) {
                    groupTagMediaOthers++
                    if (cursorValues.moveToFirst()) {
                        do {
                            CommonlyUsed.logError(" Other's Path: " + cursorValues.getString(0))
                            // As in the other helpers, a group of n rows adds n minus 1 duplicates
                            // and the sizes of rows 2 to n.
                            if (counting != 0) {
                                //Memory to be regained info
                                regainSizeOthers = memoryRegainingSpaceOthers(GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))

                                if(tableName == "allFilesInfoTable") {
                                    // Total number of duplicates
                                    numberOfDuplicatesValueOthers = totalNumberOfDuplicatesOthers()

                                }else{
                                    // The notification path keeps its own others count in the
                                    // companion object.
                                    ++totalNumberOfDuplicatesOthersForNotification
                                    numberOfDuplicatesValueOthers = totalNumberOfDuplicatesOthersForNotification
                                }
                            }
                            //  Compute each files info and drop in the list
                            counting++
                            otherItem = OtherItem()
                            otherItem.other = cursorValues.getString(0)
                            otherItem.isOtherCheckBox = (true)
                            otherItem.position = (counting)
                            otherItem.otherItemGrpTag = groupTagMediaOthers
                            otherItem.sizeOfTheFile = (GlobalVarsAndFunctions.getFileSize(cursorValues.getString(0)))
                            otherItem.dateAndTime = GlobalVarsAndFunctions.getDateAndTime(cursorValues.getString(0))
                            individualGroupOfDuplicatesOthers.add(otherItem)
                        } while (cursorValues.moveToNext())
                    }
                    cursorValues!!.close()
                    //Converting Memory regained into String
                    val memoryRegainedOthers = GlobalVarsAndFunctions.getStringSizeLengthFile(regainSizeOthers)
                    //Keeping values in RAM's class to show on other activities
                    if(tableName == "allFilesInfoTable") {
                        // The main path stores the formatted cumulative size and the cumulative
                        // count for other files.
                        DuplicateFoundAndSize.setMemoryRegainedOthers(memoryRegainedOthers)
                        DuplicateFoundAndSize.setTotalDuplicateOthers(numberOfDuplicatesValueOthers)
                        CommonlyUsed.logError(
                            "Other's: Tag: " + groupTagMediaOthers + "Total size: " + DuplicateFoundAndSize.getMemoryRegainedOthers() +
                                    "Total Duplicates: " + DuplicateFoundAndSize.getTotalDuplicateOthers()
                        )
                    }else{
                        DuplicateFoundAndSize.setNotificationTotalDuplicateOthers(numberOfDuplicatesValueOthers)
                    }
                }
            } catch (ex: Exception) {
                // Exceptions end the read silently, and the items gathered so far are returned.
                db.close()
                cursorValues?.close()
            } catch (ex: Throwable) {
                db.close()
                cursorValues?.close()
            }
        }
        db.close()
        cursorValues?.close()
        return individualGroupOfDuplicatesOthers
    }

    /**
     * Adds the lowercased extension to exactly one unique-extension collection. It checks the
     * photo, video, audio and document lists in that order and falls back to the
     * others-after-duplicates collection. The first list containing the extension wins, so an
     * extension in two lists is filed under the earlier one. It is called only after a hash has
     * produced a group of two or more.
     */
    private fun groupTheExtensions(md5: String?, extension: String) {
        if (GlobalVarsAndFunctions.getListOfPhotosExtensions().contains(extension.lowercase(Locale.getDefault()))) {
            GlobalVarsAndFunctions.uniquePhotosExtension.add(extension.lowercase(Locale.getDefault()))

        } else if (GlobalVarsAndFunctions.getListOfVideosExtensions().contains(extension.lowercase(Locale.getDefault()))) {
            GlobalVarsAndFunctions.uniqueVideosExtension.add(extension.lowercase(Locale.getDefault()))

        } else if (GlobalVarsAndFunctions.getListOfAudiosExtensions().contains(extension.lowercase(Locale.getDefault()))) {
            GlobalVarsAndFunctions.uniqueAudiosExtension.add(extension.lowercase(Locale.getDefault()))

        } else if (GlobalVarsAndFunctions.getListOfDocumentsExtensions().contains(extension.lowercase(Locale.getDefault()))) {
            GlobalVarsAndFunctions.uniqueDocumentsExtension.add(extension.lowercase(Locale.getDefault()))

        }
        else {
            // Any extension missing from all four lists lands here, including ones that
            // getDuplicateFiles mapped to a named category.
            GlobalVarsAndFunctions.uniqueOthersExtensionAfterDuplicates.add(extension.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Adds one file's size to the shared photos total and returns the new total. The helpers call
     * it only for rows after the first, so the original copy's size is never counted.
     */
    private fun memoryRegainingSpacePhotos(sizeOfFile: Long): Long {
        memoryRegainingSpacePhotos += sizeOfFile
        return memoryRegainingSpacePhotos
    }

    /**
     * Pre-increment returns the count after adding one: a total of 4 becomes 5, and 5 is returned.
     */
    private fun totalNumberOfDuplicatesPhotos(): Int {
        return ++totalNumberOfDuplicatesPhotos
    }

    /**
     * Adds one file's size to the shared video total and returns the new value.
     */
    private fun memoryRegainingSpaceVideos(sizeOfFile: Long): Long {
        memoryRegainingSpaceVideos += sizeOfFile
        return memoryRegainingSpaceVideos
    }

    /**
     * Returns the video duplicate count after increasing it by one.
     */
    private fun totalNumberOfDuplicatesVideos(): Int {
        return ++totalNumberOfDuplicatesVideos
    }

    /**
     * Adds one file's size to the shared audio total and returns the new value.
     */
    private fun memoryRegainingSpaceAudios(sizeOfFile: Long): Long {
        memoryRegainingSpaceAudios += sizeOfFile
        return memoryRegainingSpaceAudios
    }

    /**
     * Returns the audio duplicate count after increasing it by one.
     */
    private fun totalNumberOfDuplicatesAudios(): Int {
        return ++totalNumberOfDuplicatesAudios
    }

    /**
     * Adds one file's size to the shared document total and returns the new value.
     */
    private fun memoryRegainingSpaceDocuments(sizeOfFile: Long): Long {
        memoryRegainingSpaceDocuments += sizeOfFile
        return memoryRegainingSpaceDocuments
    }

    /**
     * Returns the document duplicate count after increasing it by one.
     */
    private fun totalNumberOfDuplicatesDocuments(): Int {
        return ++totalNumberOfDuplicatesDocuments
    }

    /**
     * Adds one file's size to the shared others total and returns the new value.
     */
    private fun memoryRegainingSpaceOthers(sizeOfFile: Long): Long {
        memoryRegainingSpaceOthers += sizeOfFile
        return memoryRegainingSpaceOthers
    }

    /**
     * Returns the others duplicate count after increasing it by one.
     */
    private fun totalNumberOfDuplicatesOthers(): Int {
        return ++totalNumberOfDuplicatesOthers
    }


    /**
     * Running totals on the companion object, shared by every DBHandler instance and kept for the
     * life of the process. Nothing in this class resets them, so repeated scans keep adding unless
     * other code sets them back to zero. Example: two photo groups of two rows each, whose second
     * rows are 300 and 100 bytes, leave memoryRegainingSpacePhotos at 400 and
     * totalNumberOfDuplicatesPhotos at 2.
     */
    companion object{
        /**
         * Sizes are Long, so a total above the Int range, roughly 2 GiB, is still held.
         */
        var memoryRegainingSpacePhotos: Long = 0
        var totalNumberOfDuplicatesPhotos = 0
        var memoryRegainingSpaceVideos: Long = 0
        var totalNumberOfDuplicatesVideos = 0
        var memoryRegainingSpaceAudios: Long = 0
        var totalNumberOfDuplicatesAudios = 0
        var memoryRegainingSpaceDocuments: Long = 0
        var totalNumberOfDuplicatesDocuments = 0
        var memoryRegainingSpaceOthers: Long = 0
        var totalNumberOfDuplicatesOthers = 0
        /**
         * The notification counts are kept apart from the main counts, but notification scans add
         * their sizes to the same memoryRegainingSpace totals as the main scan.
         */
        var totalNumberOfDuplicatesPhotosForNotification = 0
        var totalNumberOfDuplicatesVideosForNotification = 0
        var totalNumberOfDuplicatesAudiosForNotification = 0
        var totalNumberOfDuplicatesDocumentsForNotification = 0
        var totalNumberOfDuplicatesOthersForNotification = 0
    }
}
