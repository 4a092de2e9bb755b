/*
 * Robolectric tests that run CorruptedImageActivity against image files written into a temporary
 * storage folder, and check the scan result, the empty state, row selection, deletion, the
 * reward-dialog path, rescans and preview. Each test writes its files before calling start(),
 * which builds the activity and then blocks until the scan's llScan view is gone. The view helpers
 * read the live activity. text turns hidden labels into "", and row lays the list out so that view
 * holders exist. click moves the main looper clock past the screen's one-second tap guard before
 * each tap.
 */
package com.caltabex.file.data.remover.cleaner.media.corrupt

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.corrupt.CorruptFiles.garbage
import com.caltabex.file.data.remover.cleaner.media.corrupt.CorruptFiles.image
import com.caltabex.file.data.remover.cleaner.media.corrupt.CorruptFiles.truncated
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.settle
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.waitFor
import com.caltabex.file.data.remover.cleaner.media.ui.CorruptedImageActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.PreviewItemActivity
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorruptedImageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var root: File
    private lateinit var activity: CorruptedImageActivity
    private lateinit var controller: ActivityController<CorruptedImageActivity>

    @Before
    fun setUp() {
        // Every test writes its files under root, inside the rule's temporary folder.
        root = CorruptFiles.storage(tmp)
        // all-files access: Environment.isExternalStorageManager() reads the first storage volume
        ShadowEnvironment.addExternalDir("volume")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    private fun start(): CorruptedImageActivity {
        // The controller is kept so that a test can pause and resume the same activity later.
        controller = Robolectric.buildActivity(CorruptedImageActivity::class.java).setup()
        activity = controller.get()
        waitForScan()
        return activity
    }

    /**
     * The tests treat llScan turning GONE as the end of the scan. Until then the list and labels
     * are not final.
     */
    private fun waitForScan() = waitFor { view<View>(R.id.llScan).visibility == View.GONE }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * A hidden label reads as "", so an assertion against "" means the label is not shown.
     */
    private fun text(id: Int) = view<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    private val list get() = view<RecyclerView>(R.id.recycleCorrupted)

    private fun row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        // Without a measure and layout pass no rows are bound, so findViewHolderForAdapterPosition
        // would return null and the !! would throw.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The screen's buttons ignore taps less than a second apart. */
    private fun click(id: Int) {
        // 1600 ms is more than the 1000 ms guard, so the tap is never swallowed as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes two readable images and two corrupt ones, and returns only the corrupt pair so that
     * tests can check which of them still exist.
     */
    private fun writeFiles(): List<File> {
        image(root, "photo.png")
        image(File(root, "DCIM"), "photo.jpg", Bitmap.CompressFormat.JPEG)
        return listOf(garbage(File(root, "DCIM"), "broken.jpg"), truncated(root, "cut.png"))
    }

    @Test
    fun scanListsTheImagesThatFailToDecode() {
        writeFiles()
        start()
        // Only the two returned files are listed; photo.png and photo.jpg are not.
        assertEquals("2 Corrupted Found", text(R.id.corruptedFound))
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(R.id.rel_Duplicate).visibility)
        assertEquals(View.GONE, view<View>(R.id.llNoDuplicateFound).visibility)
        assertFalse(view<View>(R.id.tvCount).isShown)
    }

    @Test
    fun scanWithoutCorruptImagesShowsTheEmptyState() {
        image(root, "photo.png")
        start()
        assertEquals(View.VISIBLE, view<View>(R.id.llNoDuplicateFound).visibility)
        assertEquals(View.GONE, view<View>(R.id.rel_Duplicate).visibility)
        assertFalse(view<View>(R.id.tvCount).isShown)
        assertFalse(view<View>(R.id.cardView_delete).isShown)
    }

    @Test
    fun selectAllAndRows() {
        writeFiles()
        start()
        // rows start checked (the "duplicateSelection" setting defaults to on)
        assertEquals("(2 Items)", text(R.id.item_count))
        assertTrue(view<View>(R.id.select_all).isSelected)
        // With every row selected, this tap clears the selection, and the item_count label then
        // hides.
        click(R.id.ll_select_all)
        assertEquals("", text(R.id.item_count))
        assertFalse(view<View>(R.id.select_all).isSelected)
        // A long press starts a selection with row 1, giving a count of 1.
        row(1).performLongClick()
        assertEquals("(1 Items)", text(R.id.item_count))
        // Row taps also fall under the one-second guard, so the clock is advanced by hand first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        row(0).performClick() // with a selection, a tap selects too
        assertEquals("(2 Items)", text(R.id.item_count))
        // Both rows are selected again, so select_all turns selected without being tapped.
        assertTrue(view<View>(R.id.select_all).isSelected)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheFilesAndUpdatesTheList() {
        val corrupt = writeFiles()
        start()
        // The selection is cleared first, so the delete tap meets an empty selection and only
        // shows a toast.
        click(R.id.ll_select_all)
        click(R.id.cardView_delete)
        assertEquals("Please Select at least one item", ShadowToast.getTextOfLatestToast())

        row(0).performLongClick()
        click(R.id.cardView_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok)!!.performClick()
        settle() // the delete's last step on the main thread too, not just the files
        // Exactly one of the two corrupt files is gone; which one is not asserted.
        assertEquals(1, corrupt.count { it.exists() })
        assertEquals("1 Corrupted Found", text(R.id.corruptedFound))
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(File(root, "photo.png").exists())
        // After this one confirmed delete, the stored counter reads 2.
        assertEquals(2, SharedPrefs.getInt(app, "delete_corrupt_image", 1))
    }

    @Test
    fun fourthDeleteGoesThroughTheRewardDialog() {
        // The counter is preset to 4, so this delete tap opens RewardDialog and no file is
        // removed.
        SharedPrefs.save(app, "delete_corrupt_image", 4)
        val corrupt = writeFiles()
        start()
        click(R.id.cardView_delete)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RewardDialog && dialog.isShowing)
        assertTrue(corrupt.all { it.exists() })
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(list.isLayoutSuppressed)

        // With an empty selection the toast comes first: the reward path is not reached, the
        // counter stays 4 and layout stays unsuppressed.
        click(R.id.ll_select_all)
        click(R.id.cardView_delete)
        assertEquals("Please Select at least one item", ShadowToast.getTextOfLatestToast())
        assertFalse(list.isLayoutSuppressed)
        assertEquals(4, SharedPrefs.getInt(app, "delete_corrupt_image", 1))

        // Reselecting and deleting again suppresses the list's layout while the reward dialog is
        // up.
        click(R.id.ll_select_all)
        click(R.id.cardView_delete)
        assertTrue(list.isLayoutSuppressed)
        SharedPrefs.saveBoolean(app, SharedPrefs.IS_SUBSCRIBED, true) // subscribed from the dialog
        // Once the subscription flag is saved, a pause and resume closes the dialog and releases
        // the list's layout.
        controller.pause().resume()
        assertFalse(dialog.isShowing)
        assertFalse(list.isLayoutSuppressed)
    }

    @Test
    fun rescanFindsNewCorruptImages() {
        writeFiles()
        start()
        // A third corrupt file added after the first scan makes the rescan count 2 + 1 = 3.
        garbage(root, "later.png")
        click(R.id.iv_rescan)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitForScan()
        assertEquals("3 Corrupted Found", text(R.id.corruptedFound))
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun tapWithNothingSelectedOpensThePreview() {
        writeFiles()
        start()
        // With nothing selected, a row tap opens the preview instead of selecting, tagged "from" =
        // "Corrupt".
        click(R.id.ll_select_all)
        row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewItemActivity::class.java.name, next.component!!.className)
        assertEquals("Corrupt", next.getStringExtra("from"))
    }
}
