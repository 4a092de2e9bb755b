/*
 * Writes three 1 KB PDFs under Docs: two filled with byte 1 and one filled with byte 2. It then
 * runs the document scanner and reads allFilesInfoTable with raw SQL. Each file must have a row
 * with its path, md5 and extension. Only the equal pair may share an md5, and only that pair may
 * form a group and the reported counts.
 */
package com.caltabex.file.data.remover.cleaner.media.older

import android.os.Environment
import android.os.Looper
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.model.DuplicateFoundAndSize
import com.caltabex.file.data.remover.cleaner.media.model.SingleTonDbHandler
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllDucoumntFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The history database after a document scan: one row a file, and a group for the equal ones. */
@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {
    @Test
    fun scanStoresEveryFileAndGroupsTheEqualOnes() {
        val dir = File(Environment.getExternalStorageDirectory(), "Docs").apply { mkdirs() }
        // The same bytes give a.pdf and b.pdf the same md5, while c.pdf differs.
        val same = listOf("a.pdf", "b.pdf").map { File(dir, it).apply { writeBytes(ByteArray(1024) { 1 }) } }
        val other = File(dir, "c.pdf").apply { writeBytes(ByteArray(1024) { 2 }) }
        SingleTonDbHandler._instance = null
        var finished = false
        ReadingAllDucoumntFiles(RuntimeEnvironment.getApplication(), object : SearchListener {
            override fun checkScanFinish() { finished = true }
            override fun updateUi(vararg count: String) {}
        }).execute()
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (finished) return@repeat; Thread.sleep(20) }
        // The test fails unless the finish callback ran within the rounds above.
        if (!finished) fail("scan did not finish")

        // Ordering by path puts a.pdf, b.pdf and c.pdf at rows 0, 1 and 2. The sequence stops at
        // the first null, which comes when the cursor is used up, and use closes the cursor.
        val rows = SingleTonDbHandler.getInstance().readableDatabase
            .rawQuery("SELECT path, md5, extension FROM allFilesInfoTable ORDER BY path", null).use { c ->
                generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
            }
        // Compares only path and extension, because md5 values are checked against each other
        // below.
        assertEquals((same + other).map { listOf(it.path, ".pdf") }, rows.map { listOf(it[0], it[2]) })
        assertEquals(rows[0][1], rows[1][1])
        assertNotEquals(rows[0][1], rows[2][1])
        val group = GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.single()
        // Sorted, because the order of items inside a group is not fixed.
        assertEquals(same.map { it.path }, group.individualGrpOfDupes.map { it.document }.sorted())
        assertEquals(1, DuplicateFoundAndSize.getTotalDuplicateDocuments())
        // Freeing one 1024-byte copy regains 1024 bytes, formatted the way the app formats sizes.
        assertEquals(GlobalVarsAndFunctions.getStringSizeLengthFile(1024), DuplicateFoundAndSize.getMemoryRegainedDocuments())
    }
}
