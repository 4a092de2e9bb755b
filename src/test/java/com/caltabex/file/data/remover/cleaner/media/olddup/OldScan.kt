/*
 * Helpers for the older duplicate tests. file() writes a text file and can set its modified time,
 * and waitFor() polls a condition while running the main looper. Listener records the scan
 * callbacks so a test can wait on finished.
 */
package com.caltabex.file.data.remover.cleaner.media.olddup

import android.os.Looper
import android.os.SystemClock
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test files and waiting for the older scans. */
object OldScan {
    fun file(dir: File, name: String, content: String, modified: Long = 0L): File {
        dir.mkdirs()
        return File(dir, name).apply {
            writeText(content)
            // A modified time of 0 or less leaves the file's current time.
            if (modified > 0) setLastModified(modified)
        }
    }

    /** Runs the main looper until the condition holds (background work runs on its own threads). */
    fun waitFor(condition: () -> Boolean) {
        // A wall-clock deadline of 20 seconds; when it passes, the check throws
        // IllegalStateException.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Thread.sleep gives background threads time to run, and SystemClock.sleep advances
            // Robolectric's clock so delayed main-looper tasks come due.
            Thread.sleep(10)
            SystemClock.sleep(10)
        }
        // One more idle runs whatever the work that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    class Listener : SearchListener {
        val updates = ArrayList<List<String>>()
        var finished = false
        override fun checkScanFinish() {
            finished = true
        }

        /**
         * The arguments of each call are stored as one list.
         */
        override fun updateUi(vararg count: String) {
            updates.add(count.toList())
        }
    }
}
