/*
 * Runs each type's scanner on Robolectric external storage and reads the duplicate groups it
 * publishes in the static lists of GlobalVarsAndFunctions. Before each test the tree gets one
 * equal-content pair per extension: one copy at the root and an upper-cased copy in Download/copy.
 * It also gets decoys: a lone photo, a png with the jpg's bytes, a text document, and an
 * extensionless file with the xyz bytes. scan() starts one scanner task with a Listener and blocks
 * until the listener reports the end. Results stay in static state, so each check reads the lists
 * right after the scan that filled them, and a later scan replaces them.
 */
package com.caltabex.file.data.remover.cleaner.media.olddup

import android.os.Environment
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.model.DuplicateFoundAndSize
import com.caltabex.file.data.remover.cleaner.media.olddup.OldScan.file
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllAudioFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllDucoumntFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllImageFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllOtherFiles
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllVideoFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadingAllFilesTest {
    private val root = Environment.getExternalStorageDirectory()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun files() {
        // equal pairs of every type, in different folders
        for (name in listOf("a.jpg", "a.mp4", "a.mp3", "a.pdf", "a.xyz")) {
            file(root, name, "same $name")
            file(File(root, "Download/copy"), name.uppercase(), "same $name")
        }
        // A third jpg with no equal partner: it is read and counted, but it joins no group.
        file(root, "b.jpg", "other photo") // no equal file
        // A png made only of jpg bytes forms no group of its own, because the photo list below
        // ends up with a single group.
        file(root, "c.png", "same a.jpg") // equal bytes, but another extension: not the jpg group
        file(File(root, "Download"), "d.txt", "one document")
        // This file matches a.xyz byte for byte, but the xyz group below still holds only two
        // files.
        file(root, "noextension", "same a.xyz")
    }

    /**
     * Builds the scanner around a new Listener, starts it, and waits for the listener's finished
     * flag before returning that listener.
     */
    private fun scan(task: (OldScan.Listener) -> ReadingAllFiles): OldScan.Listener {
        val listener = OldScan.Listener()
        task(listener).execute()
        OldScan.waitFor { listener.finished }
        return listener
    }

    @Test
    fun eachTypeGroupsItsEqualFiles() {
        val images = scan { ReadingAllImageFiles(context, it) }
        val photos = GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos
        assertEquals(1, photos.size)
        // "a.jpg" and "A.JPG" land in one ".jpg" group, so the extension match ignores case.
        assertEquals(setOf("a.jpg", "A.JPG"), photos[0].individualGrpOfDupes.map { File(it.image).name }.toSet())
        assertEquals(".jpg", photos[0].groupExtension)
        assertEquals(1, photos[0].groupTag)
        // "same a.jpg" is 10 characters, so each copy is 10 bytes, and both items carry the
        // group's tag 1.
        assertTrue(photos[0].individualGrpOfDupes.all { it.imageItemGrpTag == 1 && it.sizeOfTheFile == 10L })
        assertEquals(setOf(".jpg"), GlobalVarsAndFunctions.uniquePhotosExtension)
        assertEquals(1, DuplicateFoundAndSize.getTotalDuplicatePhotos())
        // three photos were read, then the groups were built
        assertEquals(listOf("scanning", "3"), images.updates[2])
        assertEquals("sorting", images.updates.last()[0])
        // A finished image scan leaves this shared-preferences flag set.
        assertTrue(DuplicateFileRemoverSharedPreferences.isInitiateRescanAndEnterImagePageFirstTimeAfterScan(context))

        scan { ReadingAllVideoFiles(context, it) }
        scan { ReadingAllAudioFiles(context, it) }
        scan { ReadingAllDucoumntFiles(context, it) }
        scan { ReadingAllOtherFiles(context, it) }
        assertEquals(listOf(".mp4"), GlobalVarsAndFunctions.listOfGroupedDuplicatesVideos.map { it.groupExtension })
        assertEquals(listOf(".mp3"), GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios.map { it.groupExtension })
        assertEquals(listOf(".pdf"), GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.map { it.groupExtension })
        assertEquals(listOf(".xyz"), GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers.map { it.groupExtension })
        // Only a.xyz and A.XYZ, so the extensionless file is left out.
        assertEquals(2, GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers[0].individualGrpOfDupes.size)
        assertEquals(setOf(".xyz"), GlobalVarsAndFunctions.uniqueOthersExtensionAfterDuplicates)
    }

    @Test
    fun nrwPhotosAndChmDocumentsGroupOnceUnderTheirOwnType() {
        // Adds an equal pair of .nrw files and an equal pair of .chm files. Each must show up only
        // in its own type's list.
        for (name in listOf("r.nrw", "h.chm")) {
            file(root, name, "same $name")
            file(File(root, "Download"), name, "same $name")
        }
        scan { ReadingAllImageFiles(context, it) }
        scan { ReadingAllDucoumntFiles(context, it) }
        assertEquals(listOf(".jpg", ".nrw"), GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos.map { it.groupExtension }.sorted())
        assertEquals(listOf(".chm", ".pdf"), GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.map { it.groupExtension }.sorted())
    }

    @Test
    fun rescanReplacesTheGroupsAndRestartsTheTags() {
        scan { ReadingAllImageFiles(context, it) }
        // Removing one copy leaves A.JPG without a partner, and the two gif files form the only
        // new pair.
        File(root, "a.jpg").delete()
        file(root, "e.gif", "gif")
        file(root, "f.gif", "gif")
        scan { ReadingAllImageFiles(context, it) }
        val photos = GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos
        // The second scan replaces the old groups rather than adding to them, so tags start at 1
        // again and the total is not carried over.
        assertEquals(listOf(".gif"), photos.map { it.groupExtension })
        assertEquals(1, photos[0].groupTag)
        assertEquals(1, DuplicateFoundAndSize.getTotalDuplicatePhotos())
    }

    @Test
    fun aStoppedScanDoesNotFinish() {
        val listener = OldScan.Listener()
        val task = ReadingAllImageFiles(context, listener)
        task.execute()
        // The stop flag is set only after the task has started, so the running scan itself must
        // notice it.
        DuplicateFileRemoverSharedPreferences.setScanningStop(context, true)
        OldScan.waitFor { task.status == android.os.AsyncTask.Status.FINISHED }
        // The task reaches FINISHED, but the listener's finish callback never ran.
        assertTrue(!listener.finished)
    }
}
