/*
 * Catch-all scan: a file qualifies when it has an extension that none of the four typed lists
 * contains, so no other of these scans takes it. Grouping makes two DBHandler calls per key, and
 * the reset clears four extension collections as well as the counters. Locked paths come from the
 * saved other-file exceptions.
 */
package com.caltabex.file.data.remover.cleaner.media.readingfile

import android.content.Context
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.db.DBHandler

/**
 * Scans the files of no photo, video, audio or document type and groups the equal ones into
 * GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers.
 */
class ReadingAllOtherFiles(context: Context?, searchListener: SearchListener) : ReadingAllFiles(context, searchListener) {
    /**
     * A file whose extension comes back empty is rejected first, so files with no extension are
     * never hashed by this scan.
     */
    override fun isOfType(extension: String) = extension.isNotEmpty() &&
            !GlobalVarsAndFunctions.getListOfPhotosExtensions().contains(extension) &&
            !GlobalVarsAndFunctions.getListOfVideosExtensions().contains(extension) &&
            !GlobalVarsAndFunctions.getListOfAudiosExtensions().contains(extension) &&
            !GlobalVarsAndFunctions.getListOfDocumentsExtensions().contains(extension)

    /** DBHandler only records an unknown extension, so the "others" group is asked for here. */
    override fun groupDuplicates(dbHandler: DBHandler, query: String, md5: String, extension: String) {
        // The shared call runs first and the others-specific call runs second, both on the same
        // contents of groupFilesInfoTable, before the next key empties that table.
        super.groupDuplicates(dbHandler, query, md5, extension)
        dbHandler.getDuplicatesFromTable(context, query, "others", extension, md5)
    }

    override fun resetResults(dbHandler: DBHandler) {
        GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers.clear()
        // Both the before-duplicates and after-duplicates extension sets, along with the map, are
        // cleared so that extensions from the last run do not linger.
        GlobalVarsAndFunctions.uniqueOthersExtensionAfterDuplicates.clear()
        GlobalVarsAndFunctions.uniqueOthersExtensionBeforeDuplicates.clear()
        GlobalVarsAndFunctions.uniqueOtherExtensionsMap.clear()
        dbHandler.groupTagMediaOthers = 0
        DBHandler.memoryRegainingSpaceOthers = 0
        DBHandler.totalNumberOfDuplicatesOthers = 0
    }

    /**
     * Built into a HashSet for quick per-file lookups during the walk.
     */
    override fun lockedPaths() = DuplicateFileRemoverSharedPreferences.getLockedOthers(context).mapTo(HashSet()) { it.other }

    override fun setFirstEntryAfterScan() {
        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterOtherPageFirstTimeAfterScan(context, true)
    }
}
