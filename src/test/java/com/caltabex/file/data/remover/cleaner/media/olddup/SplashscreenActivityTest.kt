/*
 * Covers the start path under Robolectric. The splash screen counts app opens and moves on to
 * MainActivity when no interstitial ad arrives. The home fragment shows five scan tiles, and
 * tapping the fourth one starts the document scan.
 */
package com.caltabex.file.data.remover.cleaner.media.olddup

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.ScaninngDocumentActivity
import com.caltabex.file.data.remover.cleaner.media.activity.SplashscreenActivity
import com.caltabex.file.data.remover.cleaner.media.fragment.HomeFragment
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashscreenActivityTest {
    @Test
    fun countsOpensAndGoesHomeWithoutAnAd() {
        val context = RuntimeEnvironment.getApplication()
        // The first splash is built and then destroyed, so the second one raises the open counter
        // to 2.
        Robolectric.buildActivity(SplashscreenActivity::class.java).setup().destroy()
        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        assertEquals(2, SharedPrefs.getInt(context, SharedPrefs.COUNT_EVENT_FOR_APP_OPEN))
        // unpaid, so ads are wanted: the splash waits for an interstitial, none loads, and it goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeFragmentListsTheFiveScansAndStartsOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be found on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment.getInstance(0)).commitNow()
        val tiles = activity.findViewById<RecyclerView>(R.id.ll_main)!!
        // The RecyclerView only creates children when it is laid out, so it is measured and given
        // a frame tall enough for all five tiles.
        tiles.measure(0, 0); tiles.layout(0, 0, 1000, 5000)
        assertEquals(5, tiles.adapter!!.itemCount)
        // Child 3 is the fourth tile. The activity it starts is read from the application's
        // shadow.
        tiles.getChildAt(3).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ScaninngDocumentActivity::class.java.name, started.component!!.className)
    }
}
