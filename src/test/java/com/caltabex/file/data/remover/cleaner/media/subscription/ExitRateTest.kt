/*
 * Tests the back-press dialogs of MainActivity. ExitSPHelper counts confirmed exits, and once four
 * are recorded, back shows NewRateUsDialog instead of the exit dialog until the user dismisses it
 * or rates. back builds a fresh activity, dispatches back and returns the activity with the latest
 * dialog. helper reads the same stored counts as the activity, so counts set through
 * updateExitCount act as if the exits had happened. The star test follows a low and a high rating
 * to their outcomes, and the last test follows the rate dialog's clickable feature link.
 */
package com.caltabex.file.data.remover.cleaner.media.subscription

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.utils.rateandexit.ExitSPHelper
import com.caltabex.file.data.remover.cleaner.media.utils.rateandexit.NewRateUsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Back on the home screen: the exit dialog, or the rate dialog after four confirmed exits. */
@RunWith(RobolectricTestRunner::class)
class ExitRateTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the application context, so it sees the same stored counts the activity writes.
     */
    private val helper = ExitSPHelper(app)

    private fun back(): Pair<MainActivity, Dialog> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to ShadowDialog.getLatestDialog()
    }

    /**
     * Clicks the views in the order given, for example a star and then the rate button.
     */
    private fun Dialog.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    @Test
    fun fourConfirmedExitsBringTheRateDialog() {
        repeat(4) {
            val (activity, dialog) = back()
            assertFalse(dialog is NewRateUsDialog)
            // Each yes finishes the activity and adds one to the exit count, which reaches 4 after
            // the loop.
            dialog.tap(R.id.exit_btn_yes)
            assertTrue(activity.isFinishing)
        }
        assertEquals(4, helper.getExitCount())
        val (activity, rate) = back()
        assertTrue(rate is NewRateUsDialog)
        // The rate dialog takes the place of the exit dialog, so back alone does not finish the
        // activity.
        assertFalse(activity.isFinishing)

        rate.tap(R.id.tvNoThanks)
        assertFalse(rate.isShowing)
        assertTrue(helper.isDismissed())
        // After No thanks, the dismissed flag keeps the rate dialog from coming back.
        assertFalse(back().second is NewRateUsDialog)
    }

    @Test
    fun starsThenRate() {
        // Raising the count directly skips four exit round trips.
        repeat(4) { helper.updateExitCount() }
        val (activity, low) = back()
        // Two stars followed by rate give a thanks toast and mark the app as rated.
        low.tap(R.id.ic_rate_star_two, R.id.tv_rate_rate_app)
        assertEquals(app.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(helper.isRated())
        assertFalse(low.isShowing)

        // Shown by hand on the same activity, because the rated flag now keeps back from showing
        // it.
        val high = NewRateUsDialog(activity).apply { show() }
        high.tap(R.id.ic_rate_star_five, R.id.tv_rate_rate_app)
        // Five stars open the Play Store details URL for the package.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}",
            shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(back().second is NewRateUsDialog)
    }

    @Test
    fun featureLinkOpensItsTool() {
        // Storage and MANAGE_EXTERNAL_STORAGE are set up so the link can start the tool directly,
        // as the home tiles need.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
        repeat(4) { helper.updateExitCount() }
        val (activity, rate) = back()
        val text = rate.findViewById<TextView>(R.id.tvGallery)
        // Idles a second before the click and drains the looper after it, so the posted launch is
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(text)
        shadowOf(Looper.getMainLooper()).idle()
        // The link opens the duplicate screen with IsCheckType 5, the same type as the sixth
        // duplicate tile on the home grid.
        assertEquals(5, shadowOf(activity).nextStartedActivity.getIntExtra("IsCheckType", 0))
    }
}
