/*
 * Shared helpers for the Robolectric tests. They give each call a fresh external storage folder
 * and write small text files, where equal content makes duplicates. They also run polling loops
 * that drive the main looper while background coroutines finish.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicate

import android.os.Looper
import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import kotlinx.coroutines.job
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Small files for the duplicate-finder tests; files with the same content are duplicates. */
object DupFiles {
    /**
     * External storage in a folder named "sdcard", also the first external dir (as on a device):
     * Robolectric's own is named "external-cache", and the scanner skips every folder whose path
     * contains "cache".
     */
    fun storage(): File = ShadowEnvironment.addExternalDir("sdcard" + System.nanoTime())
        .also { ShadowEnvironment.setExternalStorageDirectory(it.toPath()) }

    /**
     * Creates the parent folders first; writeText replaces the content of an existing file.
     */
    fun file(dir: File, name: String, content: String) =
        File(dir.apply { mkdirs() }, name).apply { writeText(content) }

    /** Runs the main looper until the app's background work (asyncBackgroundWork) is done. */
    fun settle() = waitFor { mainscope.coroutineContext.job.children.none() }

    /** Runs the main looper until [done], giving the background work time to finish. */
    fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of idling plus a 20 ms sleep, about ten seconds in all, then the test
        // fails; a condition already true returns after a single idle.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}
