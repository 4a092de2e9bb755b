/*
 * Document flavour of ReadingAllFiles. It takes files whose extension is in the documents list and
 * clears the document results and DBHandler counters before the walk. It also skips the paths the
 * user locked and raises the document page's first-entry flag once grouping completes.
 */
package com.caltabex.file.data.remover.cleaner.media.readingfile

import android.content.Context
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.db.DBHandler

/**
 * Scans the documents and groups the equal ones into GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.
 */
class ReadingAllDucoumntFiles(context: Context?, searchListener: SearchListener) : ReadingAllFiles(context, searchListener) {
    override fun isOfType(extension: String) = GlobalVarsAndFunctions.getListOfDocumentsExtensions().contains(extension)

    override fun resetResults(dbHandler: DBHandler) {
        GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.clear()
        GlobalVarsAndFunctions.uniqueDocumentsExtension.clear()
        dbHandler.groupTagMediaDocuments = 0
        DBHandler.memoryRegainingSpaceDocuments = 0
        DBHandler.totalNumberOfDuplicatesDocuments = 0
    }

    /**
     * Collected into a HashSet so that the per-file membership test during the walk is a hash
     * lookup rather than a scan of the saved list.
     */
    override fun lockedPaths() = DuplicateFileRemoverSharedPreferences.getLockedDocuments(context).mapTo(HashSet()) { it.document }

    override fun setFirstEntryAfterScan() {
        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterDocumentPageFirstTimeAfterScan(context, true)
    }
}
