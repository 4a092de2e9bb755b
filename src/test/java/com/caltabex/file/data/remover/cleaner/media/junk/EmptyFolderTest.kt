/*
 * Builds a folder tree under a temporary folder that is made the external storage root, runs the
 * empty-folder scanning screen until it finishes, then opens the result screen with the intent the
 * scanner started and drives it by clicks. The scan's result travels as a JSON list in that
 * intent, so every test that needs the list calls scan() first and open() after it. Deletes and
 * the reward gate are steered through the SharedPrefs counter "delete_empty_folder". A completed
 * delete is recognised when the report dialog's rescan button appears.
 */
package com.caltabex.file.data.remover.cleaner.media.junk

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.EmptyFolderModel
import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.waitFor
import com.caltabex.file.data.remover.cleaner.media.ui.EmptyFolderActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.EmptyFolderScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Empty folders: the scan, the list, delete and the reward gate, on a tree written here. */
@RunWith(RobolectricTestRunner::class)
class EmptyFolderTest {
    /**
     * Application context, used for the database, the prefs and string resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val storage = TemporaryFolder()
    /**
     * A getter, so each use reads the storage directory that tree() set, not the one present when
     * the test object was built.
     */
    private val root get() = Environment.getExternalStorageDirectory()
    private fun dir(path: String) = File(root, path).apply { mkdirs() }
    /**
     * Lazy, so the paths are built on first use in tree(), after the storage root has moved.
     * Indices 0, 3 and 4 (Empty, Nested, Full/Sub) are the tops of empty trees, while Nested/A/B
     * and Nested/A sit inside Nested.
     */
    private val empty by lazy { listOf("Empty", "Nested/A/B", "Nested/A", "Nested", "Full/Sub").map { File(root, it).path } }

    @Before
    fun tree() {
        // Robolectric's own storage folder is named external-cache, which the scan skips.
        ShadowEnvironment.setExternalStorageDirectory(storage.root.toPath())
        // Full gets a file next to its empty Sub, so Full itself is not empty and Full/Sub is the
        // top of its empty tree.
        empty.forEach { File(it).mkdirs() }
        File(dir("Full"), "note.txt").writeText("kept")
        // Ignored/Inner is empty but lies under a path registered as ignored below, and .hidden is
        // empty but hidden; neither may be listed.
        dir("Ignored/Inner")
        dir(".hidden")
        DBAdapter(app).addIgnorePath(IgnorePath("Ignored", File(root, "Ignored").path))
    }

    /**
     * Lookups with a non-null assertion, so a missing view fails at the lookup with a
     * NullPointerException rather than later.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * setup() runs the scanner through create, start and resume; the test then waits for it to
     * finish and takes the intent it started, which removes it from the shadow's queue.
     */
    private fun scan(): Intent {
        val scanner = Robolectric.buildActivity(EmptyFolderScanningActivity::class.java).setup().get()
        waitFor { scanner.isFinishing }
        return shadowOf(scanner).nextStartedActivity
    }

    private fun open(intent: Intent): EmptyFolderActivity =
        Robolectric.buildActivity(EmptyFolderActivity::class.java, intent).setup().get()

    /**
     * Advances the main looper clock by 1600 ms first, running any delayed tasks due by then, and
     * idles afterwards so work the click posted runs before the caller asserts.
     */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Yes on the delete confirmation, then waits for the delete to report. */
    private fun confirm() {
        // Clicks OK on the newest dialog, then waits until the newest dialog is the report that
        // holds a rescan button.
        ShadowDialog.getLatestDialog().v<View>(R.id.dialog_ok).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_rescan) != null }
    }

    @Test
    fun scanListsTheTopOfEachEmptyTreeSkippingIgnoredAndHidden() {
        val intent = scan()
        assertEquals(EmptyFolderActivity::class.java.name, intent.component!!.className)
        val list: ArrayList<EmptyFolderModel> = Gson().fromJson(
            intent.getStringExtra("mEmptyFolderListFinal"), object : TypeToken<ArrayList<EmptyFolderModel>>() {}.type
        )
        val paths = list.map { it.path }
        // Only the three tops are expected; nested children, the ignored tree, the hidden folder
        // and Full, which holds a file, are left out.
        assertEquals(setOf(empty[0], empty[3], empty[4]), paths.toSet())
    }

    @Test
    fun reviewSelectsAllRowsAndFollowsTheSevenDayRule() {
        val activity = open(scan())
        // The list opens with all three rows selected, which the count shows.
        assertEquals("3  Empty Folder", activity.v<TextView>(R.id.dupes_found).text.toString())
        assertEquals("(3 Items)", activity.v<TextView>(R.id.item_count).text.toString())
        // Select all toggles: with every row already selected, the tap clears the selection and
        // hides the count.
        click(activity.v(R.id.ll_select_all))
        assertEquals(View.GONE, activity.v<View>(R.id.item_count).visibility)
        val rows = activity.v<RecyclerView>(R.id.scan_Empty_Folder)
        // A RecyclerView creates view holders only on layout, so without measure and layout the
        // lookup below returns null.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        // Tapping one row after the clear selects just that row: 0 + 1 gives "(1 Items)".
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.v(R.id.lFrame))
        assertEquals("(1 Items)", activity.v<TextView>(R.id.item_count).text.toString())

        // A list emptied by a delete less than seven days ago shows the empty state.
        SharedPrefs.save(app, "IsLastScanMillis", System.currentTimeMillis() + 86_400_000L)
        val later = open(scan())
        assertEquals(View.VISIBLE, later.v<View>(R.id.llNoDuplicateFound).visibility)
        assertTrue(later.mEmptyFolderList.isEmpty())
    }

    @Test
    fun deleteNeedsASelectionThenRemovesTheSelectedFolders() {
        val activity = open(scan())
        click(activity.v(R.id.ll_select_all))
        // The first tap cleared the full selection, so delete asks for at least one item.
        click(activity.v(R.id.cardView_delete))
        assertEquals(app.getString(R.string.select_at_least_one_item), ShadowToast.getTextOfLatestToast())

        // The second tap selects all three rows again.
        click(activity.v(R.id.ll_select_all))
        click(activity.v(R.id.cardView_delete))
        confirm()
        // Deleting the three tops also removes the folders nested inside Nested.
        empty.forEach { assertFalse(it, File(it).exists()) }
        // The file in Full and the ignored tree are untouched.
        assertTrue(File(root, "Full/note.txt").exists() && File(root, "Ignored/Inner").exists())
        assertEquals(View.VISIBLE, activity.v<View>(R.id.llNoDuplicateFound).visibility)
        assertFalse(activity.v<View>(R.id.cardView_delete).isShown)
        // A completed delete leaves the counter at 2; here it started unset and is read with the
        // default 1.
        assertEquals(2, SharedPrefs.getInt(app, "delete_empty_folder", 1))
    }

    @Test
    fun fourthDeleteWaitsForTheRewardWhichThenDeletes() {
        // With the counter at 4, the delete button opens the RewardDialog instead of the
        // confirmation.
        SharedPrefs.save(app, "delete_empty_folder", 4)
        val activity = open(scan())
        click(activity.v(R.id.cardView_delete))
        val reward = ShadowDialog.getLatestDialog() as RewardDialog
        // Nothing is deleted while the reward dialog is showing.
        assertTrue(empty.all { File(it).exists() })
        // Closing the dialog leaves the list's layout unsuppressed.
        click(reward.v(R.id.iv_close))
        assertFalse(activity.v<RecyclerView>(R.id.scan_Empty_Folder).isLayoutSuppressed)

        // The second tap shows the reward gate again; calling onDismiss on the dialog directly
        // then leads on to the delete confirmation.
        click(activity.v(R.id.cardView_delete))
        reward.onDismiss()
        shadowOf(Looper.getMainLooper()).idle()
        confirm()
        empty.forEach { assertFalse(it, File(it).exists()) }
        // The counter is back at 2, this time from 4.
        assertEquals(2, SharedPrefs.getInt(app, "delete_empty_folder", 1))
    }

    @Test
    fun subscribingFromTheRewardDialogFreesTheListOnReturn() {
        SharedPrefs.save(app, "delete_empty_folder", 4)
        // Keeps the controller so the activity can be paused and resumed.
        val controller = Robolectric.buildActivity(EmptyFolderActivity::class.java, scan()).setup()
        click(controller.get().v(R.id.cardView_delete))
        val reward = ShadowDialog.getLatestDialog() as RewardDialog
        // Marks the user subscribed while the reward dialog is up. The pause and resume stand in
        // for returning to the screen, after which the dialog is gone and the list is not
        // suppressed.
        SharedPrefs.saveBoolean(app, SharedPrefs.IS_SUBSCRIBED, true)
        controller.pause().resume()
        assertFalse(reward.isShowing)
        assertFalse(controller.get().v<RecyclerView>(R.id.scan_Empty_Folder).isLayoutSuppressed)
    }
}
