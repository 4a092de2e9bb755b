/*
 * Drives DuplicateItemsActivity under Robolectric with all-files access. writeFiles lays out two
 * duplicate groups, a unique file and copies in an ignored folder. start opens the screen with
 * IsCheckType 1 and waits for the coroutine scan to finish, and the tests then act through taps,
 * long presses and dialogs. Every tap first idles the main looper 1600 ms, because the screen
 * ignores taps under a second apart. The activity's mAllDuplicates list is read directly for rows,
 * names and checked state, while SharedPrefs counters and the subscription flag steer the reward
 * gate.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicate

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.file
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.waitFor
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateItemsActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.PreviewItemActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The duplicate finder's jobs through the screen: scan, select, delete, rescan/stop, preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DuplicateItemsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new storage folder per test instance, with a nanoTime suffix, so each test scans a folder
     * of its own.
     */
    private val root = DupFiles.storage()
    private lateinit var activity: DuplicateItemsActivity
    private lateinit var controller: ActivityController<DuplicateItemsActivity>

    @Before
    fun grantAllFilesAccess() = shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /** Two groups of equal images (2 and 3 files), a unique one, and copies in an ignored folder. */
    private fun writeFiles(): Map<String, File> {
        // Encoding the same blank 12×9 bitmap twice into one byte array gives a.png and b.png
        // equal bytes: a group of two real images.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, it)
        }.toByteArray()
        // c, d and e share the content CCCCCC and form the group of three; f.jpg has the same
        // content but sits in the ignored folder, so it stays out of the groups.
        val files = listOf(
            File(root, "DCIM/a.png"), File(root, "Pictures/b.png"),
            file(root, "c.jpg", "CCCCCC"), file(File(root, "Download"), "d.jpg", "CCCCCC"), file(root, "e.jpg", "CCCCCC"),
            file(root, "unique.jpg", "U"), file(File(root, "Ignored"), "f.jpg", "CCCCCC")
        ).onEach { it.parentFile!!.mkdirs() }
        files[0].writeBytes(png); files[1].writeBytes(png)
        // The ignore path is stored before start, so the scan reads it.
        DBAdapter(app).addIgnorePath(IgnorePath("Ignored", File(root, "Ignored").absolutePath))
        // Keys are bare file names, which are all distinct in this set.
        return files.associateBy { it.name }
    }

    private fun start(): DuplicateItemsActivity {
        // IsCheckType 1 is the type that finds jpg files in the scanner tests.
        val intent = Intent(app, DuplicateItemsActivity::class.java).putExtra("IsCheckType", 1)
        controller = Robolectric.buildActivity(DuplicateItemsActivity::class.java, intent).setup()
        activity = controller.get()
        waitForScan()
        return activity
    }

    private fun waitForScan() = DupFiles.settle()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    private val list get() = view<RecyclerView>(R.id.recycler_view_images)

    /** The row of the file [name], or of the header of its group with [header]. */
    private fun row(name: String, header: Boolean = false): View {
        idle(1600) // the screen and rows ignore taps less than a second apart
        // Finds the file by name in the activity's own list, so the position matches the adapter;
        // for a header, the row is the IndividualGroupModel whose tag equals the file's
        // fileItemGrpTag.
        val file = activity.mAllDuplicates.first { it is Md5Model && File(it.filePath).name == name } as Md5Model
        val position = if (!header) activity.mAllDuplicates.indexOf(file)
        else activity.mAllDuplicates.indexOfFirst { it is IndividualGroupModel && it.groupTag.toInt() == file.fileItemGrpTag }
        // Scrolling and then laying out at 1080×1920 binds the target position even when it lies
        // below the first screen.
        list.scrollToPosition(position)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(id: Int) {
        idle(1600)
        view<View>(id).performClick()
        // settle waits for the app's background coroutines, so a click that starts a scan or a
        // delete has finished before the test looks at results.
        DupFiles.settle()
    }

    private fun dialogClick(id: Int) {
        idle(1600)
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        // An idle of 0 ms runs only the tasks already due, enough for the dialog's immediate
        // reaction.
        idle()
    }

    /**
     * Names of the files whose checkbox flag is set; a set, so row order does not matter.
     */
    private fun checked() = activity.mAllDuplicates.filterIsInstance<Md5Model>().filter { it.isFileCheckBox }.map { File(it.filePath).name }.toSet()

    @Test
    fun scanShowsTheGroupsOfEqualFilesAndKeepsTheFirstOfEachUnchecked() {
        writeFiles()
        start()
        // 3 = one copy from the png pair plus two from the jpg triple; the first of each group
        // stays unchecked.
        assertEquals("3 Duplicate Found", text(R.id.dupes_found))
        assertEquals(7, list.adapter!!.itemCount) // 2 headers + 5 files
        assertEquals(3, checked().size)
        assertEquals("(3 Items)", text(R.id.item_count))
        assertTrue(view<View>(R.id.select_all).isSelected)
        assertEquals(View.VISIBLE, view<View>(R.id.rel_Duplicate).visibility)
        assertFalse(view<View>(R.id.tvScanning_2).isShown)
        assertEquals(View.VISIBLE, view<View>(R.id.iv_rescan).visibility)
        val kept = activity.mAllDuplicates.filterIsInstance<Md5Model>().filter { it.index == "0" }
        // The file with index "0" in each group is the one kept.
        assertTrue(kept.none { it.isFileCheckBox })
    }

    @Test
    fun noDuplicatesShowsTheEmptyState() {
        file(root, "one.jpg", "1"); file(root, "two.jpg", "2")
        start()
        assertEquals(View.VISIBLE, view<View>(R.id.llNoDuplicateFound).visibility)
        assertEquals(View.GONE, view<View>(R.id.rel_Duplicate).visibility)
        assertFalse(view<View>(R.id.tvScanning_2).isShown)
        assertFalse(view<View>(R.id.cardView_delete).isShown)
    }

    @Test
    fun headerRowsAndSelectAllChangeTheMarkedCountAndSize() {
        writeFiles()
        start()
        // Saved so that selecting all again can be shown to restore exactly the same size.
        val marked = text(R.id.marked)
        // Unchecking the c.jpg group's header clears its two checked files, leaving only the png
        // copy: 1 item.
        row("c.jpg", header = true).findViewById<View>(R.id.cb_grp_checkbox).performClick()
        assertEquals("(1 Items)", text(R.id.item_count))
        assertFalse(view<View>(R.id.select_all).isSelected)
        row("d.jpg").performLongClick() // long press checks a file
        row("c.jpg").performClick() // with a selection in its group a tap checks too
        // The png pair is taken out so that only the jpg group's checked files are compared.
        assertEquals(setOf("c.jpg", "d.jpg"), checked() - setOf("a.png", "b.png"))
        row("e.jpg").performLongClick() // the last file of the group can't be checked as well
        assertEquals("All Photos Of The Same Group Cannot Be Selected.", ShadowToast.getTextOfLatestToast())
        // The refused e.jpg leaves the count at the png copy plus c.jpg and d.jpg: 3.
        assertEquals("(3 Items)", text(R.id.item_count))
        click(R.id.ll_select_all)
        assertEquals("", text(R.id.item_count))
        // With nothing selected the marked size drops to "0 KB".
        assertEquals("0 KB", text(R.id.marked))
        click(R.id.ll_select_all)
        assertEquals("(3 Items)", text(R.id.item_count))
        assertEquals(marked, text(R.id.marked))
    }

    @Test
    fun checkedAndUncheckedFilesShowDifferentMarks() {
        writeFiles()
        start()
        // Draws the row's current checkbox drawable into a 48×48 bitmap so two marks can be
        // compared pixel by pixel.
        fun mark(name: String) = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).also {
            row(name).findViewById<ImageView>(R.id.individualcheckbox).drawable.current.run { setBounds(0, 0, 48, 48); draw(Canvas(it)) }
        }
        // Exactly one of a.png and b.png is checked, so partition yields one name on each side and
        // single() fails otherwise.
        val (on, off) = listOf("a.png", "b.png").partition { it in checked() }
        assertFalse(mark(on.single()).sameAs(mark(off.single())))
    }

    @Test
    fun deleteConfirmsRemovesTheCheckedFilesAndOffersARescan() {
        val files = writeFiles()
        start()
        // Read before the delete, since the list changes afterwards.
        val kept = activity.mAllDuplicates.filterIsInstance<Md5Model>().filter { it.index == "0" }.map { File(it.filePath).name }
        click(R.id.ll_select_all)
        click(R.id.cardView_delete)
        assertEquals("Please Select at least one item", ShadowToast.getTextOfLatestToast())
        click(R.id.ll_select_all)
        click(R.id.cardView_delete)
        assertEquals("Remove Duplicates", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text)
        dialogClick(R.id.dialog_ok)
        // The result dialog with its rescan button appears only once the background delete is
        // done.
        waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_rescan) != null }
        assertEquals("Duplicate Image Cleaned : 3", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.m_title).text)
        // Left on disk: the two kept first files, unique.jpg and the ignored f.jpg; the three
        // checked copies are gone.
        assertEquals(kept.toSet() + setOf("unique.jpg", "f.jpg"), files.values.filter { it.exists() }.map { it.name }.toSet())
        assertEquals("0 Duplicate Found", text(R.id.dupes_found))
        // One delete leaves the deleteimage counter at 2.
        assertEquals(2, SharedPrefs.getInt(app, "deleteimage", 1))
        dialogClick(R.id.dialog_rescan)
        waitForScan()
        // After the rescan no group remains, so the empty state shows.
        assertEquals(View.VISIBLE, view<View>(R.id.llNoDuplicateFound).visibility)
    }

    @Test
    fun aFileLeftAloneByADeleteIsNeverCheckedAgain() {
        val files = writeFiles()
        start()
        // Pairs of name and index in list order; which jpg comes first depends on the scan, so
        // names are derived rather than written out.
        val named = activity.mAllDuplicates.filterIsInstance<Md5Model>().map { File(it.filePath).name to it.index }
        val first = named.first { it.first.endsWith(".jpg") && it.second == "0" }.first
        val last = named.last { it.first.endsWith(".jpg") }.first
        val pngCopy = named.first { it.first.endsWith(".png") && it.second != "0" }.first
        row(pngCopy).performClick() // unchecks it: its group stays whole
        // In the jpg group, this tap unchecks the last copy and the long press below checks the
        // kept first one, so the delete takes the first and middle files and leaves last alone.
        row(last).performClick()
        row(first).performLongClick()
        click(R.id.cardView_delete)
        dialogClick(R.id.dialog_ok)
        waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_rescan) != null }
        // last is now the only file of its group on disk.
        assertTrue(files.getValue(last).exists())
        // Select-all may be on or off after the delete; this turns it off so that the next click
        // selects all.
        if (view<View>(R.id.select_all).isSelected) click(R.id.ll_select_all)
        click(R.id.ll_select_all)
        // Select-all checks only the png copy; last, now alone in its group, stays unchecked.
        assertEquals(setOf(pngCopy), checked())
        row(last).performLongClick() // refused: the group has no other file
        // With nothing selected in its group, a tap opens the preview.
        row(last).performClick()
        assertEquals(PreviewItemActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFourthDeleteOfATypeAsksForARewardFirst() {
        val files = writeFiles()
        // A stored count of 4 puts RewardDialog in front of this delete.
        SharedPrefs.save(app, "deleteimage", 4)
        start()
        click(R.id.cardView_delete)
        val reward = ShadowDialog.getLatestDialog() as RewardDialog
        assertTrue(reward.isShowing)
        dialogClick(R.id.tvReward) // no rewarded ad is available: nothing is earned or deleted
        assertTrue(reward.isShowing)
        dialogClick(R.id.tvPurchase)
        // Purchase opens the monthly subscription screen, matched by its short class name.
        assertEquals("SubscriptionMonthlyActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        // While the gate is up, the list's layout stays suppressed.
        assertTrue(list.isLayoutSuppressed)
        SharedPrefs.saveBoolean(app, SharedPrefs.IS_SUBSCRIBED, true) // subscribed there
        // Resuming reads IS_SUBSCRIBED again: the dialog closes, the list is released, no file is
        // deleted and the counter stays at 4.
        controller.pause().resume()
        assertFalse(reward.isShowing)
        assertFalse(list.isLayoutSuppressed)
        assertTrue(files.values.all { it.exists() })
        assertEquals(4, SharedPrefs.getInt(app, "deleteimage", 1))
    }

    @Test
    fun rescanScansAgainAndBackDuringAScanAsksToStop() {
        writeFiles()
        start()
        file(root, "g.jpg", "U") // a copy of unique.jpg
        click(R.id.iv_rescan)
        // the rescan starts half a second after the tap: run tasks up to its start, not its work
        while (view<View>(R.id.llScan).visibility != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask()
        // Back while the scan layout is visible asks for confirmation instead of leaving.
        activity.onBackPressed()
        val stop = ShadowDialog.getLatestDialog()
        assertEquals("Stop Scanning", stop.findViewById<TextView>(R.id.dialog_title).text)
        dialogClick(R.id.dialog_close) // No: the scan goes on
        assertFalse(activity.isFinishing)
        waitForScan()
        // g.jpg and unique.jpg form a new pair, adding one copy to the earlier three: 4.
        assertEquals("4 Duplicate Found", text(R.id.dupes_found))
        activity.onBackPressed() // scan finished: back just leaves
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnAFileOpensItsDetailsAndTheImageOpensInAViewer() {
        writeFiles()
        start()
        click(R.id.ll_select_all)
        row("a.png").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The started intent is run in a real PreviewItemActivity so its fields can be read.
        val preview = Robolectric.buildActivity(PreviewItemActivity::class.java, intent).setup().get()
        fun text(id: Int) = preview.findViewById<TextView>(id).text.toString()
        assertEquals("Image Details", text(R.id.tv_activity_header))
        assertEquals("a.png", text(R.id.fileName))
        assertEquals("png", text(R.id.fileType))
        assertEquals("File Path: " + File(root, "DCIM/a.png").absolutePath, text(R.id.filepath))
        // Matches the 12×9 bitmap encoded by writeFiles.
        assertEquals("12 x 9", text(R.id.imageResolution))
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.llResolution).visibility)
        assertFalse(preview.findViewById<View>(R.id.tvDuration).isShown)
        // The small PNG's size is shown in bytes.
        assertTrue(text(R.id.fileSize).endsWith(" B"))
        assertTrue(text(R.id.modifiedDate).isNotBlank())
        // Clears the tap guard before the image is tapped.
        idle(1600)
        preview.findViewById<View>(R.id.zoomableImageView).performClick()
        val viewer = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The viewer gets a content URI under the app's provider authority, not a file path.
        assertEquals("content", viewer.data!!.scheme)
        assertEquals("com.caltabex.file.data.remover.cleaner.media.provider", viewer.data!!.authority)
    }

    @Test
    fun anEarnedRewardDeletesAndAGateThatStopsFreesTheList() {
        val files = writeFiles()
        SharedPrefs.save(app, "deleteimage", 4)
        start()
        click(R.id.cardView_delete)
        // Closing the gate hides it and releases the list.
        dialogClick(R.id.iv_close)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(list.isLayoutSuppressed)
        click(R.id.ll_select_all)
        click(R.id.cardView_delete) // nothing selected
        assertFalse(list.isLayoutSuppressed)
        click(R.id.ll_select_all)
        click(R.id.cardView_delete)
        idle(1600)
        (ShadowDialog.getLatestDialog() as RewardDialog).onDismiss() // the dialog's ad was watched
        // After the reward the confirm dialog follows, and OK starts the delete.
        dialogClick(R.id.dialog_ok)
        waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_rescan) != null }
        // Seven files minus the three checked copies leaves 4.
        assertEquals(4, files.values.count { it.exists() })
        // The rewarded delete takes the counter from 4 to 2.
        assertEquals(2, SharedPrefs.getInt(app, "deleteimage", 1))
        // Nothing stays marked after the delete, so the size reads 0 KB.
        assertEquals("0 KB", text(R.id.marked))
    }
}
