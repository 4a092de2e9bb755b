/*
 * Writes two 4-byte documents with equal content and different modified times, runs the document
 * scan with OldScan.Listener until it reports finishing, then opens the duplicate documents
 * screen. It then taps the check boxes of the first group row. Marks are read from the static
 * GlobalVarsAndFunctions.file_to_be_deleted_documents, so each assertion sees the state left by
 * the tap before it.
 */
package com.caltabex.file.data.remover.cleaner.media.olddup

import android.os.Environment
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateDocumentsActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.olddup.OldScan.file
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllDucoumntFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A group's check box marks all files but the first; a file's own box never marks them all. */
@RunWith(RobolectricTestRunner::class)
class GroupMarksTest {
    @Test
    fun groupAndFileCheckBoxesKeepOneFileUnmarked() {
        val root = Environment.getExternalStorageDirectory()
        // The older file, modified at 1,000,000 ms, is the one kept; the newer copy is marked.
        val kept = file(root, "a.pdf", "same", 1_000_000L)
        val copy = file(File(root, "Download"), "a.pdf", "same", 9_000_000L)
        val listener = OldScan.Listener()
        ReadingAllDucoumntFiles(RuntimeEnvironment.getApplication(), listener).execute()
        OldScan.waitFor { listener.finished }
        // The filter map is static, so it is emptied before the screen opens.
        DuplicateDocumentsActivity.filterListDocuments.clear()
        val list = Robolectric.buildActivity(DuplicateDocumentsActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view_document)!!
        // The rows load off the main thread, so this waits for the adapter and a first child.
        OldScan.waitFor { recycler.adapter != null && recycler.childCount > 0 }
        val row = recycler.getChildAt(0)
        val groupBox = row.findViewById<CheckBox>(R.id.group_checkbox)!!
        // Children 0 and 1 of the group list are the kept file first, then the copy.
        val (keptBox, copyBox) = (0..1).map { row.findViewById<android.view.ViewGroup>(R.id.group_list)!!.getChildAt(it).findViewById<CheckBox>(R.id.documentcheckbox)!! }
        fun marked() = GlobalVarsAndFunctions.file_to_be_deleted_documents.map { it.document }

        assertEquals(listOf(copy.path), marked())
        // Marking the kept file too would mark the whole group, so the tap is refused and a toast
        // is shown.
        keptBox.performClick()
        assertFalse(keptBox.isChecked)
        assertEquals("All documents of the same group can not be selected.", ShadowToast.getTextOfLatestToast())
        // Unmarking the copy leaves nothing marked and clears the group box.
        copyBox.performClick()
        assertTrue(marked().isEmpty())
        assertFalse(groupBox.isChecked)
        groupBox.performClick()
        assertEquals(listOf(copy.path), marked())
        // "same" is 4 bytes, the size of the one marked copy.
        assertEquals(4L, GlobalVarsAndFunctions.size_Of_File_documents)
        // the screen sorted the groups on opening; a tap still reaches the groups it rebuilds from
        groupBox.performClick()
        assertFalse(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.single().isCheckBox)
        // the kept file marked on its own, then the whole group: the kept file is let go again
        keptBox.performClick()
        // Whatever state the kept file's tap left the group box in, it is unchecked first, so the
        // next tap checks it.
        if (groupBox.isChecked) groupBox.performClick()
        groupBox.performClick()
        assertEquals(listOf(copy.path), marked())
    }
}
