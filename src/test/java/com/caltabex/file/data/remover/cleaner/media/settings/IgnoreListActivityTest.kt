/*
 * Drives IgnoreListActivity to check four things: a folder added through the file picker is stored
 * by DBAdapter, it is left out of duplicate scans, adding it twice is refused, and it is removed
 * only after a confirmation dialog. The helpers share one flow. addThroughPicker opens
 * FilePickerDialog from the add button, ticks the row whose File name matches and presses select,
 * idling the main looper between steps so posted UI work runs. scanImages runs GetAllDuplicates
 * and blocks until its callback fires. A second test calls DBAdapter directly to check ordering,
 * repeated paths and deletion.
 */
package com.caltabex.file.data.remover.cleaner.media.settings

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles
import com.caltabex.file.data.remover.cleaner.media.ui.IgnoreListActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GetAllDuplicates
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view.FilePickerDialog
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget.MaterialCheckbox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IgnoreListActivityTest {

    /**
     * Advances the main looper by two seconds of virtual time, so posted runnables and delayed
     * clicks settle before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Taps the add button and picks [folder] (a child of external storage) in the picker. */
    private fun addThroughPicker(activity: IgnoreListActivity, folder: String) {
        idle()
        activity.mBinding.btnAddFolder.performClick()
        val picker = ShadowDialog.getLatestDialog() as FilePickerDialog
        idle()
        val list = picker.requireViewById<ListView>(R.id.fileList)
        // first throws NoSuchElementException if the picker lists no entry with that name, which
        // fails the test instead of ticking a wrong row.
        val row = (0 until list.adapter.count).first {
            (list.adapter.getItem(it) as File).name == folder
        }
        // The row view is built fresh from the adapter instead of taken from the ListView, since
        // no layout pass has run; clicking its checkbox marks that file as selected.
        list.adapter.getView(row, null, list).requireViewById<MaterialCheckbox>(R.id.file_mark).performClick()
        picker.requireViewById<View>(R.id.select).performClick()
        idle()
    }

    /** Names of the duplicate images a scan finds. */
    private fun scanImages(): Set<String> {
        // Set from the scan callback; null means the callback has not fired yet, and
        // DupFiles.waitFor polls on exactly that.
        var names: Set<String>? = null
        // Only Md5Model entries count, and each is reduced to its bare file name, so the result is
        // compared without folder paths.
        GetAllDuplicates(RuntimeEnvironment.getApplication()).getDuplicateFilesData(1) { items, _, _ ->
            names = items.filterIsInstance<Md5Model>().map { File(it.filePath).name }.toSet()
        }
        DupFiles.waitFor { names != null }
        return names!!
    }

    @Test
    fun addsThroughThePickerSoScansSkipItAndRemovesWithConfirmation() {
        val root = DupFiles.storage()
        val folder = File(root, "Skip")
        // Two pairs of identical contents: a.jpg and b.jpg under Pics, c.jpg and d.jpg under Skip,
        // so each folder alone yields one duplicate pair and ignoring Skip should leave only the
        // Pics pair.
        DupFiles.file(File(root, "Pics"), "a.jpg", "same"); DupFiles.file(File(root, "Pics"), "b.jpg", "same")
        DupFiles.file(folder, "c.jpg", "other"); DupFiles.file(folder, "d.jpg", "other")
        val activity = Robolectric.buildActivity(IgnoreListActivity::class.java).setup().get()
        val b = activity.mBinding
        assertEquals(View.VISIBLE, b.llEmpty.visibility)

        addThroughPicker(activity, "Skip")
        assertEquals(listOf(folder.absolutePath), DBAdapter(activity).ignoredPath.map { it.path })
        assertEquals(setOf("a.jpg", "b.jpg"), scanImages())
        assertEquals(View.GONE, b.llEmpty.visibility)
        // RecyclerView creates no child views without a measure and layout pass, so a 1000 by 1000
        // layout is forced before the first row is read.
        b.rvPaths.measure(0, 0); b.rvPaths.layout(0, 0, 1000, 1000)
        val row = b.rvPaths.getChildAt(0)
        assertEquals("Skip", row.requireViewById<TextView>(R.id.txt_name).text.toString())

        // the same folder again is refused with the code's message
        addThroughPicker(activity, "Skip")
        assertEquals(activity.getString(R.string.path_already_exist), ShadowToast.getTextOfLatestToast())
        // The count staying at 1 shows the refused add wrote nothing to the database.
        assertEquals(1, DBAdapter(activity).ignoredPath.size)

        idle()
        // The delete icon only opens a confirmation dialog; the entry is removed after dialog_ok
        // is pressed.
        row.requireViewById<View>(R.id.img_delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_ok).performClick()
        assertEquals(0, DBAdapter(activity).ignoredPath.size)
        assertEquals(View.VISIBLE, b.llEmpty.visibility)
        assertEquals(View.GONE, b.rvPaths.visibility)
        // Once the entry is removed, the Skip pair is found again, which shows the ignore list is
        // read at scan time.
        assertEquals(setOf("a.jpg", "b.jpg", "c.jpg", "d.jpg"), scanImages())
    }

    @Test
    fun dbAdapterKeepsOneEntryPerPathInOrderAndRemovesByPath() {
        val db = DBAdapter(RuntimeEnvironment.getApplication())
        // The path is the key. The third add reuses /x/b with a new name and is dropped, so the
        // first name "b" and the insertion order b then a are kept.
        db.addIgnorePath(IgnorePath("b", "/x/b"))
        db.addIgnorePath(IgnorePath("a", "/x/a"))
        db.addIgnorePath(IgnorePath("b again", "/x/b"))
        assertEquals(listOf("/x/b", "/x/a"), db.ignoredPath.map { it.path })
        assertEquals("b", db.ignoredPath[0].name)
        // Deleting a path that was never added must not throw or disturb the stored rows.
        db.deleteIgnorePath("/x/unknown")
        db.deleteIgnorePath("/x/b")
        assertEquals(listOf("/x/a"), db.ignoredPath.map { it.path })
    }
}
