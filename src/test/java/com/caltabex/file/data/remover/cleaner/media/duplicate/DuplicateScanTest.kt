/*
 * Calls GetAllDuplicates directly and checks its output list. It covers which files are scanned,
 * how headers and files are ordered, which copies start checked, and the count and size reported.
 * scan wraps the callback, copies the items and polls until it fires. Result.groups and names turn
 * the items into values that are easy to compare. The last test calls
 * GlobalVarsAndFunctions.deleteFile on a plain file and on a folder that still holds a file.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicate

import com.caltabex.file.data.remover.cleaner.media.database.DBAdapter
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.file
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles.waitFor
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GetAllDuplicates
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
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

/** The scanner's rules (types, skipped folders, ignore list, scan location, groups) and delete's error path. */
@RunWith(RobolectricTestRunner::class)
class DuplicateScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = DupFiles.storage()

    private class Result(val items: List<FileItem>, val size: Long, val found: Int) {
        /** Each group as "tag: name(index, checked) ...", in list order. */
        fun groups() = items.joinToString(" ") {
            // Headers print as |tag:count and files as name(index,checked), so a whole layout can
            // be compared as one string.
            if (it is IndividualGroupModel) "|${it.groupTag}:${it.listCount}"
            else (it as Md5Model).run { "${File(filePath).name}(${index},$isFileCheckBox)" }
        }
        fun names() = items.filterIsInstance<Md5Model>().map { File(it.filePath).name }.toSet()
    }

    private fun scan(type: Int): Result {
        var result: Result? = null
        // Items are copied when the callback runs, so later changes to the list passed in do not
        // reach the Result.
        GetAllDuplicates(app).getDuplicateFilesData(type) { items, size, found -> result = Result(ArrayList(items), size, found) }
        waitFor { result != null }
        return result!!
    }

    @Test
    fun imagesWithEqualContentFormGroupsAndSkippedOrIgnoredFoldersAreLeftOut() {
        file(File(root, "Pictures"), "a.jpg", "AAAA")
        file(File(root, "DCIM"), "b.jpg", "AAAA")
        file(root, "c.png", "BBBBBB")
        file(File(root, "Download"), "d.PNG", "BBBBBB")
        file(File(root, "Saved"), "e.webp", "BBBBBB")
        file(root, "unique.jpg", "CC")
        file(root, "same.txt", "AAAA") // a document, not an image
        file(File(root, ".thumbnails"), "hidden.jpg", "AAAA")
        file(File(root, "cache"), "cached.jpg", "AAAA")
        file(File(root, "Ignored/sub"), "ignored.jpg", "AAAA")
        file(File(root, "Ignoredx"), "kept.jpg", "CC") // "Ignored" must not match "Ignoredx"
        DBAdapter(app).addIgnorePath(IgnorePath("Ignored", File(root, "Ignored").absolutePath))

        val result = scan(1)
        assertEquals(setOf("a.jpg", "b.jpg", "c.png", "d.PNG", "e.webp", "unique.jpg", "kept.jpg"), result.names())
        assertEquals(3, result.items.filterIsInstance<IndividualGroupModel>().size)
        // copies beyond the first of each group: 1 + 2 + 1; the first one stays unchecked and uncounted
        assertEquals(4, result.found)
        // The size counts only the checked copies: one AAAA copy (4), two BBBBBB copies (6 + 6)
        // and one CC copy (2) make 18.
        assertEquals(4L + 6 + 6 + 2, result.size)
        result.items.filterIsInstance<IndividualGroupModel>().forEach { group ->
            val files = result.items.filterIsInstance<Md5Model>().filter { it.fileItemGrpTag == group.groupTag.toInt() }
            assertEquals(group.listCount, files.size)
            // Indexes run "0", "1", … in list order within each group.
            assertEquals(listOf("0") + (1 until files.size).map { "$it" }, files.map { it.index })
            assertEquals(listOf(false) + List(files.size - 1) { true }, files.map { it.isFileCheckBox })
            // Every file of a group carries the same md5Value.
            assertEquals(1, files.map { it.md5Value }.toSet().size)
            // the header comes right before its files
            assertEquals(result.items.indexOf(group) + 1, result.items.indexOf(files[0]))
        }
    }

    @Test
    fun eachTypeFindsOnlyItsOwnFiles() {
        // Every one and two file across all five extensions holds "same", so a type that let in
        // another extension would list more than its own pair.
        for ((i, ext) in listOf("jpg", "mp4", "mp3", "pdf", "zip").withIndex()) {
            file(root, "one.$ext", "same")
            file(File(root, "Copies"), "two.$ext", "same")
            file(root, "single$i.$ext", "other $i")
        }
        for ((type, ext) in listOf(1 to "jpg", 2 to "mp4", 3 to "mp3", 4 to "pdf", 5 to "zip")) {
            // Types 1 to 5 are matched with jpg, mp4, mp3, pdf and zip in turn.
            assertEquals("type $type", setOf("one.$ext", "two.$ext"), scan(type).names())
        }
    }

    @Test
    fun scanLocationAndSelectionSettingApply() {
        file(File(root, "DCIM"), "a.jpg", "AAAA")
        file(File(root, "DCIM/Camera"), "b.jpg", "AAAA")
        file(File(root, "Pictures"), "c.jpg", "AAAA")
        // scanLocation limits the scan to DCIM and its subfolders, so Pictures/c.jpg is left out.
        SharedPrefs.save(app, "scanLocation", File(root, "DCIM").absolutePath)
        // With duplicateSelection off, no copy starts checked.
        SharedPrefs.savePrefModeMultiProcess(app, "duplicateSelection", false)
        val result = scan(1)
        assertEquals(setOf("a.jpg", "b.jpg"), result.names())
        assertTrue(result.items.filterIsInstance<Md5Model>().none { it.isFileCheckBox })
    }

    @Test
    fun aFileThatCannotBeDeletedStaysAndTheUserIsTold() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val gone = file(root, "gone.jpg", "x")
        val folder = File(root, "Full").apply { mkdirs() }
        file(folder, "inside.jpg", "y")
        // A plain file is removed.
        GlobalVarsAndFunctions.deleteFile(activity, activity, gone.absolutePath)
        assertFalse(gone.exists())
        // A folder with a file inside is not removed, and a toast names the folder.
        GlobalVarsAndFunctions.deleteFile(activity, activity, folder.absolutePath)
        assertTrue(folder.exists())
        // Waits until the toast has been shown before reading its text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not delete Full", ShadowToast.getTextOfLatestToast())
    }
}
