/*
 * Writes image files for the corrupted-image tests: properly encoded bitmaps, a PNG cut short, and
 * non-image bytes, each in a folder created on demand. storage must run first so the scan reads
 * the folder these files go into.
 */
package com.caltabex.file.data.remover.cleaner.media.corrupt

import android.graphics.Bitmap
import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Image files for the corrupted-image tests: real PNG/JPEG bytes, and broken ones. */
object CorruptFiles {
    /**
     * Points external storage at a plain folder: Robolectric's own one ends in "external-cache",
     * and the scan skips every folder whose path contains "cache".
     */
    fun storage(tmp: TemporaryFolder): File =
        tmp.newFolder("sdcard").also { ShadowEnvironment.setExternalStorageDirectory(it.toPath()) }

    /**
     * Encodes a 12×9 solid-colour bitmap at quality 90 in the given format, so the file decodes
     * normally.
     */
    fun image(dir: File, name: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG) =
        File(dir.apply { mkdirs() }, name).apply {
            val bitmap = Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            outputStream().use { bitmap.compress(format, 90, it) }
        }

    /** A valid PNG cut off inside its header. */
    fun truncated(dir: File, name: String) = image(dir, name).apply { writeBytes(readBytes().copyOf(20)) }

    /**
     * Writes 200 bytes from a fixed pattern; the tests rely on these failing to decode under any
     * image extension.
     */
    fun garbage(dir: File, name: String) = File(dir.apply { mkdirs() }, name).apply { writeBytes(ByteArray(200) { (it * 37).toByte() }) }
}
