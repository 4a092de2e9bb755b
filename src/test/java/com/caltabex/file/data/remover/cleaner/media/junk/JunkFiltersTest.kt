/*
 * Feeds made-up paths, none of which exist, to the junk cleaner's three file filters and compares
 * which ones are accepted. The filters are therefore judged on the path text alone, and accepted()
 * keeps the input order.
 */
package com.caltabex.file.data.remover.cleaner.media.junk

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.utils.AllPackagesFilter
import com.caltabex.file.data.remover.cleaner.media.utils.AllTempLogsFilter
import com.caltabex.file.data.remover.cleaner.media.utils.AllUninstalledFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The junk cleaner's three filters, the temp/log one with the app's own filter arrays. */
@RunWith(RobolectricTestRunner::class)
class JunkFiltersTest {
    private fun accepted(filter: java.io.FileFilter, vararg paths: String) =
        paths.filter { filter.accept(File(it)) }

    @Test
    fun packagesFilterTakesApkAndXapkEndingsOnly() {
        // Endings are case-sensitive and must come last: C.APK, apk.txt and a.apk.zip are
        // rejected.
        assertEquals(
            listOf("/s/Download/a.apk", "/s/b.xapk"),
            accepted(AllPackagesFilter(), "/s/Download/a.apk", "/s/b.xapk", "/s/C.APK", "/s/apk.txt", "/s/a.apk.zip")
        )
    }

    @Test
    fun uninstalledFilterTakesOnlyUnknownPackagesDirectlyUnderAndroidData() {
        // Only direct children of Android/data whose names are not in the installed list pass;
        // .nomedia, deeper paths, other parents and Android/obb fail.
        val filter = AllUninstalledFilter(arrayListOf("com.kept.app"))
        assertEquals(
            listOf("/s/Android/data/com.gone.app"),
            accepted(
                filter, "/s/Android/data/com.gone.app", "/s/Android/data/com.kept.app",
                "/s/Android/data/.nomedia", "/s/Android/data/com.gone.app/files", "/s/Other/data/com.gone.app",
                "/s/Android/obb/com.gone.app"
            )
        )
    }

    @Test
    fun tempLogsFilterMatchesWholeLowerCasedPathsWithTheFilterArrays() {
        val res = RuntimeEnvironment.getApplication().resources
        // The filter is built from both resource arrays joined into one list.
        val filter = AllTempLogsFilter(
            ArrayList(res.getStringArray(R.array.generic_filter_files).toList() + res.getStringArray(R.array.aggressive_filter_files))
        )
        // B.TEMP passing shows the path is lower-cased before matching. run.log.2 passes, while
        // a.tmp.jpg and files inside folders named log or tmp do not.
        assertEquals(
            listOf("/s/a.tmp", "/s/B.TEMP", "/s/x/run.log", "/s/run.log.2", "/s/crash.dmp"),
            accepted(
                filter, "/s/a.tmp", "/s/B.TEMP", "/s/x/run.log", "/s/run.log.2", "/s/~lock.docx", "/s/crash.dmp",
                "/s/catalog.txt", "/s/logs.txt", "/s/a.tmp.jpg", "/s/log/photo.jpg", "/s/tmp/notes.txt"
            )
        )
        // With no patterns, nothing is accepted.
        assertEquals(emptyList<String>(), accepted(AllTempLogsFilter(ArrayList()), "/s/a.tmp"))
    }
}
