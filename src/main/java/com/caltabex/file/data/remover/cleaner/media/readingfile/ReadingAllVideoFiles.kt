/*
 * Narrows the shared scan in ReadingAllFiles to video files: isOfType accepts only extensions in
 * the video list, resetResults empties the shared video groups and extension set and zeroes the
 * video totals, and setFirstEntryAfterScan stores a flag for the video results page.
 */
package com.caltabex.file.data.remover.cleaner.media.readingfile

import android.content.Context
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.db.DBHandler

/**
 * Scans the videos and groups the equal ones into GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos.
 */
class ReadingAllVideoFiles(context: Context?, searchListener: SearchListener) : ReadingAllFiles(context, searchListener) {
    override fun isOfType(extension: String) = GlobalVarsAndFunctions.getListOfVideosExtensions().contains(extension)

    override fun resetResults(dbHandler: DBHandler) {
        GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos.clear()
        GlobalVarsAndFunctions.uniqueVideosExtension.clear()
        // groupTagMediaVideos lives on the handler passed in, while the two totals are static on
        // DBHandler, so both kinds of state are reset here.
        dbHandler.groupTagMediaVideos = 0
        DBHandler.memoryRegainingSpaceVideos = 0
        DBHandler.totalNumberOfDuplicatesVideos = 0
    }

    override fun setFirstEntryAfterScan() {
        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterVideoPageFirstTimeAfterScan(context, true)
    }
}
