/*
 * Photo flavour of the shared scan. The base class walks, hashes and groups, and this subclass
 * supplies only the photo extension filter, the reset of the photo lists and counters, and the
 * photo page's first-entry flag. No paths are excluded as locked, because lockedPaths keeps its
 * empty default.
 */
package com.caltabex.file.data.remover.cleaner.media.readingfile

import android.content.Context
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.db.DBHandler

/**
 * Scans the photos and groups the equal ones into GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos.
 */
class ReadingAllImageFiles(context: Context?, searchListener: SearchListener) : ReadingAllFiles(context, searchListener) {
    /**
     * Receives the extension already lowercased by ReadingAllFiles and checks it against the photo
     * list as given.
     */
    override fun isOfType(extension: String) = GlobalVarsAndFunctions.getListOfPhotosExtensions().contains(extension)

    override fun resetResults(dbHandler: DBHandler) {
        GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos.clear()
        GlobalVarsAndFunctions.uniquePhotosExtension.clear()
        dbHandler.groupTagMediaPhotos = 0
        DBHandler.memoryRegainingSpacePhotos = 0
        DBHandler.totalNumberOfDuplicatesPhotos = 0
    }

    override fun setFirstEntryAfterScan() {
        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterImagePageFirstTimeAfterScan(context, true)
    }
}
