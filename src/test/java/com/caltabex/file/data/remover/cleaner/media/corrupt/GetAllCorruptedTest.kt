/*
 * Runs GetAllCorrupted directly and checks its scan rules. It reports through its callback only
 * image-type files that fail to decode and skips hidden folders, cache folders and other
 * extensions. It also reports how many it found. The callback fires from background work, so the
 * test polls with DupFiles.waitFor until a result arrives.
 */
package com.caltabex.file.data.remover.cleaner.media.corrupt

import android.graphics.Bitmap
import com.caltabex.file.data.remover.cleaner.media.corrupt.CorruptFiles.garbage
import com.caltabex.file.data.remover.cleaner.media.corrupt.CorruptFiles.image
import com.caltabex.file.data.remover.cleaner.media.corrupt.CorruptFiles.truncated
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GetAllCorrupted
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GetAllCorruptedTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var root: File

    @Test
    fun listsOnlyImagesThatFailToDecode() {
        root = CorruptFiles.storage(tmp)
        image(root, "good.png")
        image(root, "good.jpg", Bitmap.CompressFormat.JPEG)
        image(File(root, "Pictures"), "good.webp", Bitmap.CompressFormat.WEBP)
        val garbage = garbage(File(root, "Pictures"), "garbage.jpg")
        val cut = truncated(root, "cut.png")
        // A zero-byte .jpeg counts as corrupt, since nothing can be decoded from it.
        val empty = File(root, "empty.jpeg").apply { writeBytes(ByteArray(0)) }
        garbage(root, "notes.txt") // not an image type
        garbage(File(root, ".thumbnails"), "hidden.jpg") // hidden folders are skipped
        garbage(File(root, "cache"), "cached.png") // and so are cache folders

        var result: Pair<List<FileItem>, Int>? = null
        // The callback stores the items and the count together; the wait below spins until it has
        // run.
        GetAllCorrupted(RuntimeEnvironment.getApplication()).getCorruptedData(1) { items, n -> result = items to n }
        DupFiles.waitFor { result != null }

        // Items come back as FileItem and are cast to Md5Model to read their paths; a set is
        // compared because order is not part of the check.
        val paths = result!!.first.map { (it as Md5Model).filePath }.toSet()
        assertEquals(setOf(garbage.absolutePath, cut.absolutePath, empty.absolutePath), paths)
        // The reported count matches the three listed files.
        assertEquals(3, result!!.second)
    }
}
