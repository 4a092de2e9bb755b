/*
 * Creates two equal PDFs with different modification times, scans them as documents and opens the
 * duplicate list. The newer Download copy (modified at 9,000,000) must be the one marked for
 * deletion, and the older root copy (1,000,000) must be kept. One test grants Storage Access
 * Framework access to an emulated SD card and deletes the marked copy from its preview. The other
 * test locks the marked copy and checks that later scans leave it out. State passes between steps
 * through static fields on GlobalVarsAndFunctions and DuplicateDocumentsActivity and through
 * shared preferences, so every check waits on the main looper for the step before it.
 */
package com.caltabex.file.data.remover.cleaner.media.older

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateDocumentsActivity
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewDocumentActivity
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.model.SingleTonDbHandler
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllDucoumntFiles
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Deleting one document from its preview (after the SD card grant) and locking from the list. */
@RunWith(RobolectricTestRunner::class)
class DeleteAndLockTest {
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        // WithSdCard is a nested class built by Robolectric and cannot reach the test's instance
        // fields, so the card folder is kept in the companion. The test sets it before any screen
        // asks for its files directories.
        lateinit var sdFiles: File
    }
    private lateinit var kept: File
    private lateinit var copy: File

    /** Answers the storage picker's tree with its folder name, as the system documents app does. */
    class Trees : ContentProvider() {
        override fun onCreate() = true
        /**
         * The display name is the part of the document id before ':', so the tree "ABCD-1234:"
         * answers "ABCD-1234". The projection and selection are ignored.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(DocumentsContract.getDocumentId(uri).substringBefore(':'))) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 1000 rounds of main-looper idle followed by a 10 ms sleep, about ten seconds
        // in total. Work from background threads gets to post its results, and the loop throws
        // once the time runs out.
        repeat(1000) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    @Before
    fun scanAndOpenTheList() {
        // Registers a "primary" external directory and makes it the external storage root that the
        // scanner walks.
        val root = ShadowEnvironment.addExternalDir("primary").also { ShadowEnvironment.setExternalStorageDirectory(it.toPath()) }
        kept = File(root, "a.pdf").apply { writeText("same text"); setLastModified(1_000_000L) }
        copy = File(root, "Download/a.pdf").apply { parentFile!!.mkdirs(); writeText("same text"); setLastModified(9_000_000L) }
        // The database handler singleton is cleared before each scan.
        SingleTonDbHandler._instance = null
        scan()
        // This static list outlives activity instances, so it is emptied before the list screen
        // opens.
        DuplicateDocumentsActivity.filterListDocuments.clear()
        Robolectric.buildActivity(DuplicateDocumentsActivity::class.java).setup()
        // The adapter only appears once the screen has loaded its groups.
        waitFor { DuplicateDocumentsActivity.recyclerViewForIndividualGrp?.adapter != null }
        // Only the newer Download copy is marked, so the older root file is the one kept.
        assertEquals(listOf(copy.path), GlobalVarsAndFunctions.file_to_be_deleted_documents.map { it.document })
    }

    private fun scan() {
        var finished = false
        ReadingAllDucoumntFiles(app, object : SearchListener {
            override fun checkScanFinish() { finished = true }
            override fun updateUi(vararg count: String) {}
        }).execute()
        waitFor { finished }
    }

    /** A phone with an SD card: its app folder comes second, as on a device. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class WithSdCard : ShadowContextImpl() {
        @Implementation
        override fun getExternalFilesDirs(type: String?): Array<File> = arrayOf(super.getExternalFilesDir(type), sdFiles)
    }

    @Test
    @Config(shadows = [WithSdCard::class])
    fun previewDeletesTheFileAfterTheSdCardGrant() {
        val sd = ShadowEnvironment.addExternalDir("ABCD-1234")
        // This is the app's own folder on the card, which getExternalFilesDirs returns through the
        // WithSdCard shadow.
        sdFiles = File(sd, "Android/data/${app.packageName}/files").apply { mkdirs() }
        // The card folder reports itself as removable storage.
        ShadowEnvironment.setExternalStorageRemovable(sdFiles, true)
        // Serves the tree URI built below, under the authority used by the system's external
        // storage documents.
        Robolectric.setupContentProvider(Trees::class.java, "com.android.externalstorage.documents")
        val item = GlobalVarsAndFunctions.file_to_be_deleted_documents.single()
        val intent = Intent(app, PreviewDocumentActivity::class.java).putExtra("documentFile", item)
        val preview = Robolectric.buildActivity(PreviewDocumentActivity::class.java, intent).setup().get()
        // A tree URI for document id "ABCD-1234:", which is the root of the card.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", sd.name + ":")
        // the screen has no control that opens its grant dialog, so the test opens it
        PreviewDocumentActivity::class.java.getDeclaredMethod("grantPermissionWithAlertDialog").apply { isAccessible = true }.invoke(preview)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(preview).nextStartedActivityForResult.intent
        // Returns the card tree from the picker as if the user had chosen it.
        shadowOf(preview).receiveResult(picker, Activity.RESULT_OK, Intent().setData(tree))
        // The chosen tree is stored in shared preferences as its URI string.
        assertEquals(tree.toString(), DuplicateFileRemoverSharedPreferences.getStorageAccessFrameWorkURIPermission(app))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.dialogButtonAccept) != null }
        assertFalse(copy.exists())
        assertTrue(kept.exists())
        // One file is counted as cleaned.
        assertEquals(1, DuplicateFileRemoverSharedPreferences.getFilesCleaned(app))
    }

    @Test
    fun lockKeepsTheMarkedCopyOutOfTheGroupAndRemembersIt() {
        // A second list screen opens on the state the @Before step loaded.
        val list = Robolectric.buildActivity(DuplicateDocumentsActivity::class.java).setup().get()
        waitFor { DuplicateDocumentsActivity.recyclerViewForIndividualGrp?.adapter != null }
        list.findViewById<android.view.View>(R.id.lock)!!.performClick()
        // Locking is finished once the first-time lock flag reads false.
        waitFor { !DuplicateFileRemoverSharedPreferences.getFirstTimeLockDocuments(app) }
        assertEquals(listOf(copy.path), DuplicateFileRemoverSharedPreferences.getLockedDocuments(app).map { it.document })
        // The locked copy leaves the group and the marked list, but the file stays on disk.
        assertEquals(listOf(kept.path), GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.single().individualGrpOfDupes.map { it.document })
        assertTrue(GlobalVarsAndFunctions.file_to_be_deleted_documents.isEmpty())
        assertTrue(copy.exists())
        // nothing is marked any more, so a second lock only asks for a selection
        list.findViewById<android.view.View>(R.id.lock)!!.performClick()
        assertEquals("Please select at least one documents.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, DuplicateFileRemoverSharedPreferences.getLockedDocuments(app).size)
        // the next scan leaves the locked copy out, so the kept file has no duplicate
        scan()
        // With the copy locked, the kept PDF has no partner, so no group is built.
        assertTrue(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument.isEmpty())
        val empty = Robolectric.buildActivity(DuplicateDocumentsActivity::class.java).setup().get()
        // Waits for the empty screen to hide its exception frame before checking that neither lock
        // nor delete is visible.
        waitFor { empty.findViewById<android.view.View>(R.id.delete_exception_frame_layout)!!.visibility == android.view.View.GONE }
        assertFalse(empty.findViewById<android.view.View>(R.id.lock)!!.isShown || empty.findViewById<android.view.View>(R.id.delete)!!.isShown)
    }
}
