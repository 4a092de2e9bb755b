/*
 * Template for the per-type scans. doInBackground resets state, hashes matching files into
 * allFilesInfoTable, and then groups them by each distinct md5 and extension pair through
 * groupFilesInfoTable. Subclasses plug in the filter, the reset, the locked paths, the grouping
 * call and the post-scan flag. A scan that is cancelled or stopped returns false and skips
 * checkScanFinish.
 */
package com.caltabex.file.data.remover.cleaner.media.readingfile

import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.db.DBHandler
import com.caltabex.file.data.remover.cleaner.media.model.SingleTonDbHandler
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getMD5ValueOfFile
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model

/**
 * The scan behind one scanning screen. It walks the shared storage for the files of its type,
 * stores the MD5 of each in the DBHandler table, then has DBHandler build one group from every set
 * of files with the same MD5 and extension into the type's GlobalVarsAndFunctions lists. Progress
 * goes to the listener as ("scanning", files so far) and ("sorting", text), and checkScanFinish
 * follows a scan that was not stopped.
 */
abstract class ReadingAllFiles(
    protected val context: Context?,
    private val searchListener: SearchListener
) : AsyncTask<Void, String, Boolean>() {

    /** Whether the scan takes a file with this extension (lower case, with the dot). */
    protected abstract fun isOfType(extension: String): Boolean

    /** Clears the results of this type's last scan and DBHandler's counters for it. */
    protected abstract fun resetResults(dbHandler: DBHandler)

    /** The paths the user locked (added to the exceptions) on this type's list screen: the scan leaves them out. */
    protected open fun lockedPaths(): Set<String> = emptySet()

    /** Tells the list screen to sort and mark the new groups on its next start. */
    protected abstract fun setFirstEntryAfterScan()

    /** Builds the group of the files with this MD5 and extension, if there are two or more. */
    protected open fun groupDuplicates(dbHandler: DBHandler, query: String, md5: String, extension: String) {
        dbHandler.getDuplicateFiles(context, query, md5, extension)
    }

    /**
     * Either source stops the scan: AsyncTask cancellation, or the shared stop flag, which can be
     * set elsewhere while the task runs.
     */
    private fun isStopped() = isCancelled || DuplicateFileRemoverSharedPreferences.isScannigStop(context)

    override fun onPreExecute() {
        // Runs on the main thread before the background work, so a stop left over from an earlier
        // scan cannot end this one at once.
        DuplicateFileRemoverSharedPreferences.setScanningStop(context, false)
    }

    override fun doInBackground(vararg params: Void?): Boolean {
        // The new object is discarded; the call is kept for its effect before getInstance on the
        // next line.
        SingleTonDbHandler(context)
        val dbHandler = SingleTonDbHandler.getInstance()
        // The table and the type's results are emptied first, so rows and groups from the previous
        // run are not carried over.
        dbHandler.clearAllFilesInfoTable()
        resetResults(dbHandler)
        var count = 0
        val locked = lockedPaths()
        // walkTopDown yields entries lazily. Each one is filtered by its lowercased extension and
        // then by the locked set, and only the files that pass are hashed.
        for (file in Environment.getExternalStorageDirectory().walkTopDown()) {
            if (isStopped()) return false
            if (!file.isFile || !isOfType(GlobalVarsAndFunctions.getExtension(file.path).lowercase())) continue
            if (file.path in locked) continue
            val md5Model = Md5Model()
            md5Model.md5Value = getMD5ValueOfFile(file.path)
            md5Model.filePath = file.path
            // The stored extension keeps its original case, unlike the one used for filtering. So
            // two files with equal MD5 whose extensions differ only in case, such as MP3 and mp3,
            // end up in separate groups.
            md5Model.extension = GlobalVarsAndFunctions.getExtension(file.path)
            dbHandler.addMd5ValueOfFiles(md5Model)
            // count includes only the hashed files, not every entry visited.
            publishProgress("scanning", (++count).toString())
        }
        publishProgress("sorting", "Sorting the duplicates...")
        val keys = ArrayList<Pair<String, String>>()
        // All keys are read into memory first, so the cursor is closed before the writes and
        // database closes that follow.
        dbHandler.readableDatabase.rawQuery("SELECT DISTINCT md5, extension FROM allFilesInfoTable", null).use {
            while (it.moveToNext()) keys.add(Pair(it.getString(0), it.getString(1)))
        }
        // DBHandler runs a group's query as given, with no arguments, so each group's rows are first
        // copied, with bound values, into a table of their own that the query reads. DBHandler
        // closes the database after each group, so it is fetched again every time.
        dbHandler.writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS groupFilesInfoTable(path TEXT, extension TEXT)")
        for ((md5, extension) in keys) {
            // A stop here returns false, keeps the groups built so far and leaves
            // setFirstEntryAfterScan uncalled.
            if (isStopped()) return false
            val db = dbHandler.writableDatabase
            // Emptied for every key, so the group query sees only this key's paths. Three files
            // sharing one md5 give three rows here, and a file with a unique md5 gives one row.
            db.delete("groupFilesInfoTable", null, null)
            db.execSQL(
                "INSERT INTO groupFilesInfoTable SELECT path, extension FROM allFilesInfoTable WHERE md5 = ? AND extension = ?",
                arrayOf(md5, extension)
            )
            groupDuplicates(dbHandler, "SELECT path, extension FROM groupFilesInfoTable", md5, extension)
        }
        setFirstEntryAfterScan()
        return true
    }

    override fun onProgressUpdate(vararg values: String) {
        searchListener.updateUi(*values)
    }

    override fun onPostExecute(result: Boolean) {
        // The stop flag is checked again, so a stop that arrives after the last group still
        // suppresses checkScanFinish.
        if (result && !isStopped()) searchListener.checkScanFinish()
    }
}
