/*
 * Opens the FilePickerDialog on a bare Activity, rooted at external storage, with its offset set
 * outside that root. Rows are read by building each adapter view and taking its fname text. A row
 * is marked by clicking its checkbox, and an item click opens the folder. The test lists the
 * folders, replaces one mark with another, goes down into Alpha, marks Beta and presses select.
 * The listener must then receive only Beta's path, and the dialog must close.
 */
package com.caltabex.file.data.remover.cleaner.media.settings

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.model.DialogProperties
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view.FilePickerDialog
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget.MaterialCheckbox
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilePickerDialogTest {

    /**
     * A null convertView builds a new row for every index, so rows do not need to be on screen.
     */
    private fun names(list: ListView) = (0 until list.adapter.count).map { i ->
        list.adapter.getView(i, null, list).requireViewById<TextView>(R.id.fname).text.toString()
    }

    /**
     * Returns -1 when no row has that name.
     */
    private fun row(list: ListView, name: String) = names(list).indexOf(name)

    private fun mark(list: ListView, name: String) {
        list.adapter.getView(row(list, name), null, list).requireViewById<MaterialCheckbox>(R.id.file_mark).performClick()
    }

    @Test
    fun listsFoldersGoesDownAndHandsOnTheChosenOne() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Alpha/Beta").mkdirs()
        File(root, "Gamma").mkdirs()
        File(root, "note.txt").writeText("x")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val properties = DialogProperties()
        properties.selection_type = 1
        properties.selection_mode = 0
        properties.offset = File("/mnt")
        properties.root = root
        var chosen: Array<String>? = null
        val dialog = FilePickerDialog(activity, properties)
        dialog.setPositiveBtnName("Pick")
        // Keeps whatever paths the dialog hands back.
        dialog.setDialogSelectionListener { chosen = it }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireViewById<ListView>(R.id.fileList)
        val select = dialog.requireViewById<TextView>(R.id.select)

        // starts at root (offset lies outside it): folders only, no way up
        assertEquals(listOf("Alpha", "Gamma"), names(list))
        // Select stays disabled while nothing is marked.
        assertFalse(select.isEnabled)
        // single mode: a second mark replaces the first
        mark(list, "Alpha")
        mark(list, "Gamma")
        // A click on the row body opens Alpha instead of marking it. The path label then shows
        // Alpha's absolute path, and a ".." row appears.
        list.performItemClick(null, row(list, "Alpha"), 0)
        assertEquals(File(root, "Alpha").absolutePath, dialog.requireViewById<TextView>(R.id.dir_path).text)
        assertEquals(listOf("..", "Beta"), names(list))
        mark(list, "Beta")
        select.performClick()

        // Only Beta is returned, so the earlier Gamma mark did not carry over.
        assertArrayEquals(arrayOf(File(root, "Alpha/Beta").absolutePath), chosen)
        // Pressing select also closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
