/*
 * Tests the steps of StartUpActivity one at a time. It covers the force-update answer from a local
 * ForceUpdateServer through StartUpRepository and StartUpViewModel, the update alert shown by
 * checkForceUpdate, and the launch counting in redirectToNextScreen. The server address reaches
 * the client through the FORCE_UPDATE_URL system property. After each test, stop clears that
 * property and stops any running server. Private activity methods are reached by reflection
 * through call, which idles the looper afterwards so dialogs and launches are visible to the
 * assertions.
 */
package com.caltabex.file.data.remover.cleaner.media.start

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.ForceUpdateModel
import com.caltabex.file.data.remover.cleaner.media.data.repository.StartUpRepository
import com.caltabex.file.data.remover.cleaner.media.di.RetrofitModule
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.ui.StartUpActivity
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.SubscriptionMonthlyActivity
import com.caltabex.file.data.remover.cleaner.media.ui.viewmodel.StartUpViewModel
import com.caltabex.file.data.remover.cleaner.media.utils.FORCE_UPDATE_URL
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ForceUpdateServer
import java.time.Duration

/**
 * The real start stops on the splash (the integrity stand-in refuses); the pieces behind the check
 * are run one by one on the started splash.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept in a field so the After method can stop it even when an assertion fails; answer sets it
     * to null when it stops the server itself.
     */
    private var server: ForceUpdateServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(FORCE_UPDATE_URL)
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * also runs posted startup work and still returns the activity itself.
     */
    private fun splash() = Robolectric.buildActivity(StartUpActivity::class.java).setup().get().also { idle() }

    /** What the view model gets from a server knowing [latest] (null: the server is gone). */
    private fun answer(latest: Double?): ForceUpdateModel {
        // A null latest becomes 0.0 only so the server can be built; that server is stopped before
        // anything is asked of it.
        server = ForceUpdateServer(0, latest ?: 0.0).start()
        // Set before the view model is built below, so the client created there uses this address.
        System.setProperty(FORCE_UPDATE_URL, server!!.baseUrl())
        // Stopping the server right after its address is published leaves the client pointing at a
        // closed address, which gives the no-server case.
        if (latest == null) server!!.stop().also { server = null }
        val viewModel = StartUpViewModel(StartUpRepository(app, RetrofitModule().apiInterface))
        // Polls for up to 15 seconds of wall time, sleeping 20 ms and idling the looper each round
        // so posted values reach updateData; if nothing arrives, the !! fails the test.
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.updateData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return viewModel.updateData.value!!
    }

    private fun StartUpActivity.call(name: String, vararg args: Any) {
        // Matches by name only, so the target method must not be overloaded; args are passed
        // exactly as given.
        StartUpActivity::class.java.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(this, *args)
        idle()
    }

    @Test
    fun splashStaysOnTheSplash() {
        val activity = splash()
        // Ten seconds of idling show the splash never moves on by itself: it is not finishing and
        // has started nothing.
        idle(10)
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.tvAppName).text)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun olderVersionGetsTheUpdateAlert() {
        // A server reporting 3.0 as latest yields a model that needs an update; 2.8 in the next
        // test does not.
        val model = answer(3.0)
        assertTrue(model.isNeedToUpdate)
        val yes = splash()
        yes.call("checkForceUpdate", model)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.update_positive), alert.getButton(Dialog.BUTTON_POSITIVE).text)
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens the market details page for the package and finishes the
        // splash.
        assertEquals("market://details?id=${app.packageName}", shadowOf(yes).nextStartedActivity.dataString)
        assertTrue(yes.isFinishing)

        val no = splash()
        no.call("checkForceUpdate", model)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(no.isFinishing)
        assertNull(shadowOf(no).nextStartedActivity)
    }

    @Test
    fun currentVersionGoesOnThroughBillingToTheSubscription() {
        val model = answer(2.8)
        assertFalse(model.isNeedToUpdate)
        val activity = splash()
        activity.call("checkForceUpdate", model)
        // Idles four seconds so everything posted after checkForceUpdate has run before the
        // started intent is read.
        idle(4)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionMonthlyActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("FromSplash", false))
        // After this pass the subscription-flow counter stands at 1.
        assertEquals(1, SharedPrefs.getInt(app, SharedPrefs.key_new_subscription_flow))
    }

    @Test
    fun noServerGivesTheDefaults() = assertEquals(ForceUpdateModel(), answer(null))

    /** Launch counts against SubscriptionCount (+2, or +3 after the limited-version offer). */
    @Test
    fun redirectCountsLaunches() {
        // subscription_count stays at 1 for every case below; only the stored counter and the
        // limited-offer flag vary.
        SharedPrefs.save(app, SharedPrefs.subscription_count, 1)
        // Stores the counter and flag, runs the redirect on a fresh splash, and reports the screen
        // it started with the new counter. For example, 0 gives the subscription screen with 1, 2
        // with the flag set gives MainActivity with 3, 3 with the flag set gives the subscription
        // screen with 2, and 4 gives MainActivity with 5.
        fun next(stored: Int, tryLimitedDone: Boolean): Pair<String, Int> {
            SharedPrefs.save(app, SharedPrefs.key_new_subscription_flow, stored)
            SharedPrefs.saveBoolean(app, SharedPrefs.try_Limited_Done, tryLimitedDone)
            val activity = splash()
            activity.call("redirectToNextScreen")
            val started: Intent = shadowOf(activity).nextStartedActivity
            return started.component!!.className to SharedPrefs.getInt(app, SharedPrefs.key_new_subscription_flow)
        }
        val subscription = SubscriptionMonthlyActivity::class.java.name
        assertEquals(subscription to 1, next(0, false))
        assertEquals(subscription to 2, next(2, false))
        assertEquals(MainActivity::class.java.name to 3, next(2, true))
        assertEquals(subscription to 2, next(3, true))
        // The case stored at 3 also clears try_Limited_Done; reading with a default of true proves
        // false was written.
        assertFalse(SharedPrefs.getBoolean(app, SharedPrefs.try_Limited_Done, true))
        assertEquals(MainActivity::class.java.name to 5, next(4, false))
    }
}
