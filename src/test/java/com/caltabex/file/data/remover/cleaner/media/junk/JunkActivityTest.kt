/*
 * Tests the junk cleaner screen on a tree under a temporary external storage root, where each file
 * holds 100 bytes unless given other text and only com.kept.app is installed. The scan runs off
 * the main thread, so start() builds the activity and polls the main looper until the results view
 * is visible. Each test then clicks section controls and btnScan and checks the headers, the
 * running total, the files on disk and SharedPrefs. Deletes also run in the background, so
 * waitGone polls the file system. The SharedPrefs.DELETE_CLEAN counter together with IS_SUBSCRIBED
 * decides whether a clean goes through or waits on the RewardDialog.
 */
package com.caltabex.file.data.remover.cleaner.media.junk

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.activities.JunkActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The junk cleaner's scan, choice and clean, on a tree written here. */
@RunWith(RobolectricTestRunner::class)
class JunkActivityTest {
    @get:Rule val storage = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in tree() after the storage root is moved, so it points into the temporary folder.
     */
    private lateinit var root: File
    private lateinit var activity: JunkActivity
    /**
     * Kept so a test can pause and resume the activity.
     */
    private lateinit var controller: ActivityController<JunkActivity>

    /**
     * Creates missing parent folders. The default text is 100 bytes, so the sizes below add up in
     * hundreds.
     */
    private fun file(path: String, text: String = "x".repeat(100)) =
        File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    @Before
    fun tree() {
        ShadowEnvironment.setExternalStorageDirectory(storage.root.toPath())
        root = Environment.getExternalStorageDirectory()
        // Only this package is installed, so Android/data/com.kept.app is not a leftover while
        // com.gone.app is.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.kept.app" })
        // APK section: a.apk and b.xapk.
        file("Download/a.apk"); file("b.xapk")
        // Leftover of an uninstalled app: the folder, its files folder and x.bin give a count of
        // 3.
        file("Android/data/com.gone.app/files/x.bin")
        file("Android/data/com.kept.app/files/keep.bin")
        // Log and temp section: run.log and c.tmp.
        file("Logs/run.log"); file("c.tmp")
        // Empty section: an empty file and an empty folder, both 0 bytes.
        file("Notes/empty.txt", ""); File(root, "EmptyDir").mkdirs()
        // Trash and cache section: the one file under an installed app's cache folder.
        file("Android/data/com.kept.app/cache/old.jpg")
        // A plain file that belongs to no section; it is neither counted nor deleted.
        file("photo.jpg")
        // not junk: a document under a cache folder, a name starting with ~, .nomedia
        file("Documents/cache/contract.pdf"); file("Documents/~draft.txt"); file("Pictures/.nomedia", "")
    }

    private fun <T : View> v(id: Int): T = activity.findViewById<T>(id)!!

    private fun start() {
        controller = Robolectric.buildActivity(JunkActivity::class.java).setup()
        activity = controller.get()
        // Up to 400 rounds of an idle and a 20 ms sleep, about 8 seconds of sleeping, before
        // failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (v<View>(R.id.svJunkCalculated).visibility == View.VISIBLE) return
            Thread.sleep(20)
        }
        throw AssertionError("scan timed out")
    }

    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        v<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lays out the APK list so its view holders exist.
     */
    private fun row(position: Int): View {
        val rows = v<RecyclerView>(R.id.rvApks)
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(id: Int) = v<TextView>(id).text.toString()

    /**
     * Drawables loaded from the same resource share a ConstantState, so equal states mean the icon
     * shows the selected image.
     */
    private fun isSelected(id: Int) =
        v<ImageView>(id).drawable.constantState == app.getDrawable(R.drawable.ic_junk_done_select)!!.constantState

    /** Waits for the adapters' background delete. */
    private fun waitGone(vararg paths: String) {
        // Up to 200 checks 20 ms apart, about 4 seconds.
        repeat(200) { if (paths.none { File(root, it).exists() }) return; Thread.sleep(20) }
        throw AssertionError("not deleted")
    }

    @Test
    fun scanSortsTheTreeIntoTheFiveSections() {
        SharedPrefs.save(app, "scanLocation", "") // Settings' "external" with no removable volume
        start()
        assertEquals("APK files (2)", text(R.id.tvApksHead))
        // the leftover folder with all it holds, contents first
        assertEquals("Uninstalled apps (3)", text(R.id.tvUninstalledHead))
        assertEquals("Log & temp files (2)", text(R.id.tvTempHead))
        assertEquals("Empty files & folders (2)", text(R.id.tvEmptyHead))
        assertEquals("Trash & cache files (1)", text(R.id.tvTrashHead))
        // Two 100-byte packages.
        assertEquals("200.00 B", text(R.id.tvApksSize))
        // everything found starts selected: 6 files of 100 bytes and 2 empty entries
        assertEquals("600.00" to "B", text(R.id.tvJunkSize) to text(R.id.tvJunkPrefix))
        // The scan stores the APKs it found in prefs.
        assertEquals(2, SharedPrefs.getApkList(app).size)
    }

    @Test
    fun sectionsExpandAndSelectAsAWholeOrRowByRow() {
        start()
        // Sections open collapsed.
        assertEquals(View.GONE, v<View>(R.id.clApksRv).visibility)
        click(R.id.ivApksUpDown_click)
        assertEquals(View.VISIBLE, v<View>(R.id.clApksRv).visibility)
        // Clearing the APK section takes its 200 bytes off: 600 − 200 = 400.
        click(R.id.ivApksSelectClick)
        assertFalse(isSelected(R.id.ivApksSelect))
        assertEquals("400.00", text(R.id.tvJunkSize))

        // One row picked back: 400 + 100 = 500. With one of two rows picked, the section icon
        // stays unselected.
        row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("500.00", text(R.id.tvJunkSize))
        assertFalse(isSelected(R.id.ivApksSelect))
        // With both rows picked, the section counts as selected again.
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(isSelected(R.id.ivApksSelect))

        click(R.id.ivApksUpDown_click)
        assertEquals(View.GONE, v<View>(R.id.clApksRv).visibility)
    }

    @Test
    fun cleanDeletesTheSelectionAndShowsTheSizeFreed() {
        // Subscribed, so the clean proceeds although the counter is at 4.
        SharedPrefs.saveBoolean(app, SharedPrefs.IS_SUBSCRIBED, true)
        SharedPrefs.save(app, SharedPrefs.DELETE_CLEAN, 4)
        start()
        // Trash deselected: 600 − 100 = 500 bytes cleaned.
        click(R.id.ivTrashSelectClick)
        click(R.id.btnScan)
        assertEquals(View.VISIBLE, v<View>(R.id.layoutJunkFinishedRoot).visibility)
        assertEquals("500.00 B", text(R.id.txt_cleaned))
        // The leftover folder goes as a whole, with everything in it.
        waitGone("Download/a.apk", "b.xapk", "Android/data/com.gone.app", "Logs/run.log", "c.tmp", "Notes/empty.txt", "EmptyDir")
        // old.jpg stays because its section was cleared; the others were never junk.
        assertTrue(listOf("Android/data/com.kept.app/cache/old.jpg", "photo.jpg", "Documents/cache/contract.pdf",
            "Documents/~draft.txt", "Pictures/.nomedia").all { File(root, it).exists() })
        assertTrue(File(root, "Android/data/com.kept.app/files/keep.bin").exists())
        // A clean records its time, empties the stored APK list and leaves the counter at 2.
        assertTrue(SharedPrefs.getLong(app, SharedPrefs.JUNK_LAST_CLEANED_TIME) > 0)
        assertTrue(SharedPrefs.getApkList(app).isEmpty())
        assertEquals(2, SharedPrefs.getInt(app, SharedPrefs.DELETE_CLEAN, 1))
    }

    @Test
    fun nothingSelectedGivesTheMessageAndTheFourthCleanWaitsForTheReward() {
        start()
        // Clears all five sections, so nothing is selected.
        for (id in listOf(R.id.ivApksSelectClick, R.id.ivUninstalledSelectClick, R.id.ivTempSelectClick,
                R.id.ivEmptySelectClick, R.id.ivTrashSelectClick)) click(id)
        click(R.id.btnScan)
        assertEquals(app.getString(R.string.no_file_to_delete), ShadowToast.getTextOfLatestToast())

        // Selects the APK section only.
        click(R.id.ivApksSelectClick)
        // Not subscribed and the counter at 4, so the clean waits on the reward dialog and nothing
        // is deleted yet.
        SharedPrefs.save(app, SharedPrefs.DELETE_CLEAN, 4)
        click(R.id.btnScan)
        val reward = ShadowDialog.getLatestDialog() as RewardDialog
        assertTrue(File(root, "b.xapk").exists())
        SharedPrefs.saveBoolean(app, SharedPrefs.IS_SUBSCRIBED, true) // subscribed from the dialog
        // The pause and resume stand in for returning to the screen; the resume closes the dialog.
        controller.pause().resume()
        assertFalse(reward.isShowing)
        // Calling onDismiss directly lets the clean run on the APK selection alone, so c.tmp
        // survives.
        reward.onDismiss()
        waitGone("Download/a.apk", "b.xapk")
        assertTrue(File(root, "c.tmp").exists())
        // This path leaves the counter at 1, unlike the subscribed clean above, which leaves 2.
        assertEquals(1, SharedPrefs.getInt(app, SharedPrefs.DELETE_CLEAN, 1))
    }
}
