/*
 * These Robolectric tests drive the old duplicate image and video screens from end to end, on real
 * files in the emulated external storage. Every test starts from the scan in the @Before method,
 * which must have handed off to the list screen with two groups. Each test then opens a list
 * screen and acts through its menu items, its delete button and its dialogs. The screens pass
 * state through static fields and shared preferences, so a test sets that state before it opens a
 * screen.
 */
package com.caltabex.file.data.remover.cleaner.media.olddup

import android.content.DialogInterface
import android.os.Environment
import android.os.SystemClock
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateImageActivity
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateVideosActivity
import com.caltabex.file.data.remover.cleaner.media.activity.ScanningImageActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.olddup.OldScan.file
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OldDuplicateScreensTest {
    private val root = Environment.getExternalStorageDirectory()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var oldJpg: File
    private lateinit var newJpg: File
    private lateinit var newPng: File

    @Before
    fun scan() {
        // Each pair shares contents, but the first pair has different names, so only the contents
        // can group them. The larger last argument makes the DCIM copy the newer file. c.jpg has
        // unique contents and forms no group, which gives the two groups asserted below.
        oldJpg = file(root, "a.jpg", "photo one", 1_000_000L)
        newJpg = file(File(root, "DCIM"), "a copy.jpg", "photo one", 9_000_000L)
        file(root, "b.png", "photo two", 1_000_000L)
        newPng = file(File(root, "DCIM"), "b.png", "photo two", 9_000_000L)
        file(root, "c.jpg", "single")
        // This filter map is static and outlives each test, so it is emptied here to keep the scan
        // and the list unfiltered.
        DuplicateImageActivity.filterListPhotos.clear()
        // the scanning screen opens the list when its scan ends
        val scanning = Robolectric.buildActivity(ScanningImageActivity::class.java).setup().get()
        // The scan finishes on another thread, so this polls with peek, which leaves the started
        // intent in place for the next line to consume.
        OldScan.waitFor { shadowOf(scanning).peekNextStartedActivity() != null }
        assertEquals(DuplicateImageActivity::class.java.name, shadowOf(scanning).nextStartedActivity.component!!.className)
        assertEquals(2, GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos.size)
    }

    private fun openList(): DuplicateImageActivity {
        val list = Robolectric.buildActivity(DuplicateImageActivity::class.java).setup().get()
        // The adapter is set only once the groups are built, so it signals that the list is ready.
        OldScan.waitFor { DuplicateImageActivity.recyclerViewForIndividualGrp?.adapter != null }
        return list
    }

    private fun text(activity: DuplicateImageActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun marksTheNewerCopiesThenDeletesThem() {
        val list = openList()
        // The count is the number of groups, here 2.
        assertEquals(GlobalVarsAndFunctions.DUPLICATE_FOUND + 2, text(list, R.id.dupes_found))
        // ascending date by default, so the oldest file of each group is kept
        assertEquals(setOf(newJpg.path, newPng.path), GlobalVarsAndFunctions.file_to_be_deleted_images.map { it.image }.toSet())
        // The two marked copies hold "photo one" and "photo two", 9 bytes each, so the marked size
        // is 18 B.
        assertEquals("(Size :18 B)", text(list, R.id.marked))

        // Select-all marks one file in every group, so the count goes back to 2 after the
        // selection was emptied.
        shadowOf(list).clickMenuItem(R.id.action_deselectall)
        assertTrue(GlobalVarsAndFunctions.file_to_be_deleted_images.isEmpty())
        shadowOf(list).clickMenuItem(R.id.action_selectall)
        assertEquals(2, GlobalVarsAndFunctions.file_to_be_deleted_images.size)

        SystemClock.sleep(1000) // the button takes one tap a second, timed from boot
        list.findViewById<android.view.View>(R.id.delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        OldScan.waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.dialogButtonAccept) != null }
        assertFalse(newJpg.exists() || newPng.exists())
        assertTrue(oldJpg.exists())
        assertTrue(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos.isEmpty())
        // The cleaned-files counter is kept in preferences and counts both deleted copies.
        assertEquals(2, DuplicateFileRemoverSharedPreferences.getFilesCleaned(context))
    }

    @Test
    fun sortsByNameAndFiltersByExtension() {
        // The list reads the sort order from preferences when it opens, so the order is written
        // first, with commit so that it is stored at once.
        context.getSharedPreferences("duplicate_file_remover", 0).edit()
            .putString("sortBy", GlobalVarsAndFunctions.NAME_DOWN).commit()
        openList()
        // name ascending: "a copy.jpg" before "a.jpg", so a.jpg is the marked one
        assertEquals(listOf(".jpg", ".png"), DuplicateImageActivity.groupOfDupes.map { it.groupExtension })
        assertTrue(GlobalVarsAndFunctions.file_to_be_deleted_images.any { it.image == oldJpg.path })

        // The flag makes the next list apply the .png filter, so only that group and its marked
        // copy remain.
        DuplicateImageActivity.filterListPhotos[".png"] = true
        DuplicateFileRemoverSharedPreferences.setInitiateImagePageAfterApplyFilter(context, true)
        openList()
        assertEquals(listOf(".png"), DuplicateImageActivity.groupOfDupes.map { it.groupExtension })
        assertEquals(listOf(".png"), GlobalVarsAndFunctions.file_to_be_deleted_images.map { GlobalVarsAndFunctions.getExtension(it.image) })
    }

    @Test
    fun rescanStartsTheScanningScreenUnfiltered() {
        // The filter is set before the list opens, so that the check below shows the rescan
        // clearing it.
        DuplicateImageActivity.filterListPhotos[".png"] = true
        val list = openList()
        shadowOf(list).clickMenuItem(R.id.action_rescan)
        assertEquals(ScanningImageActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertTrue(DuplicateImageActivity.filterListPhotos.isEmpty())
        assertTrue(list.isFinishing)
    }

    @Test
    fun aListReopenedWithoutItsScanShowsNothingFound() {
        // as after the process was killed: no video scan has run in it, and the scan's first-entry flag is spent
        DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterVideoPageFirstTimeAfterScan(context, false)
        // The list is built with no video scan behind it, and its recycler is hidden once it finds
        // no groups.
        val list = Robolectric.buildActivity(DuplicateVideosActivity::class.java).setup().get()
        OldScan.waitFor { list.findViewById<android.view.View>(R.id.recycler_view_videos)!!.visibility == android.view.View.GONE }
        assertTrue(DuplicateVideosActivity.groupOfDupes.isEmpty())
    }
}
