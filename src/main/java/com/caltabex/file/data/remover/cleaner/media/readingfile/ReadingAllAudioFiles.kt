/*
 * Audio flavour of the shared scan. ReadingAllFiles drives the walk, the hashing and the grouping,
 * and this subclass only supplies the extension filter, the reset of the audio results and
 * counters, and the flag set after a completed scan. It does not override lockedPaths, so no audio
 * path is skipped as locked.
 */
package com.caltabex.file.data.remover.cleaner.media.readingfile

import android.content.Context
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.db.DBHandler

/**
 * Scans the audios and groups the equal ones into GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios.
 */
class ReadingAllAudioFiles(context: Context?, searchListener: SearchListener) : ReadingAllFiles(context, searchListener) {
    /**
     * The caller has already lowercased the extension, and the list is checked with it as given.
     */
    override fun isOfType(extension: String) = GlobalVarsAndFunctions.getListOfAudiosExtensions().contains(extension)

    override fun resetResults(dbHandler: DBHandler) {
        GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios.clear()
        GlobalVarsAndFunctions.uniqueAudiosExtension.clear()
        dbHandler.groupTagMediaAudios = 0
        DBHandler.memoryRegainingSpaceAudios = 0
        DBHandler.totalNumberOfDuplicatesAudios = 0
    }

    override fun setFirstEntryAfterScan() {
        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterAudioPageFirstTimeAfterScan(context, true)
    }
}
