/*
 * Drives the subscription screens under Robolectric. Each test starts one screen, or RewardDialog
 * on a bare FragmentActivity, and checks its texts, toasts, started intents and result.
 * ProductPurchaseHelper, AdsManager and RewardedVideoAdHelper never reach a store or ad server:
 * billing set-up always reports unavailable, no product details load and no reward is earned. So
 * the tests cover those paths, plus one purchase handed in through deliverTestPurchase.
 */
package com.caltabex.file.data.remover.cleaner.media.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.MorePlanActivity
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.SubThanksActivity
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.SubscriptionMonthlyActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * Robolectric's application, used as the context for prefs, strings and the intents below.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the queued main-looper tasks while moving the clock two seconds ahead. This lets posted
     * billing answers arrive, and it puts the next tap outside OnSingleClickListener's one-second
     * window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * setup() takes the activity through create, start and resume to visible. FromSplash is false
     * unless given, and the tests show that it changes the screen's texts and where its
     * limited-version button leads.
     */
    private fun <T : Activity> start(type: Class<T>, fromSplash: Boolean = false): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("FromSplash", fromSplash)).setup().get().also { idle() }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun fromTheSplashWithoutBilling() {
        // Stored before start() so the value is already in place when the screen is created.
        SharedPrefs.save(app, SharedPrefs.key_new_subscription_flow, 1)
        val activity = start(SubscriptionMonthlyActivity::class.java, fromSplash = true)
        // Expected to be empty because ProductPurchaseHelper never has product info to show.
        assertEquals("", activity.text(R.id.tvMonthlyPrice))
        assertEquals(app.getString(R.string.or_try_limited_version), activity.text(R.id.tvTryLimitedVersion))
        assertTrue(SharedPrefs.getBoolean(app, SharedPrefs.try_Limited_Done, false))

        activity.tap(R.id.llStartNow)
        // initBillingClient always reports BILLING_UNAVAILABLE, so starting a purchase is expected
        // to end in this toast rather than a store flow.
        assertEquals(app.getString(R.string.the_billing_client_is_not_ready), ShadowToast.getTextOfLatestToast())

        activity.tap(R.id.tvTryLimitedVersion)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromSettingsMorePlansAndClose() {
        val activity = start(SubscriptionMonthlyActivity::class.java)
        assertEquals(app.getString(R.string.label_click_for_more_paln), activity.text(R.id.tvTryLimitedVersion))
        activity.tap(R.id.tvTryLimitedVersion)
        assertEquals(MorePlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.tap(R.id.imgClose)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /** Only the test's own call on the billing stand-in makes a purchase. */
    @Test
    fun purchaseSubscribesAndThanks() {
        val activity = start(SubscriptionMonthlyActivity::class.java)
        // True at first, because IS_SUBSCRIBED is unset in the fresh application Robolectric gives
        // each test.
        assertTrue(AdsManager(app).isNeedToShowAds())
        // deliverTestPurchase calls the listener last given to initBillingClient. The JSON carries
        // only a productId, set to month_id.
        ProductPurchaseHelper.deliverTestPurchase(Purchase("""{"productId":"${app.getString(R.string.month_id)}"}""", ""))
        idle()
        // The purchase is expected to store the subscribed flag that AdsManager reads.
        assertFalse(AdsManager(app).isNeedToShowAds())
        val thanks = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SubThanksActivity::class.java.name, thanks.intent.component!!.className)
        // Plays back SubThanksActivity answering OK, which should make this screen finish with OK
        // as well.
        shadowOf(activity).receiveResult(thanks.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun morePlansWithoutBillingSaySoAndClose() {
        val activity = start(MorePlanActivity::class.java)
        // The toast and the finish both come during start(). finish() only marks the activity, so
        // its views can still be tapped below.
        assertEquals(app.getString(R.string.billing_client_not_ready), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        activity.tap(R.id.cv_month)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cv_month_border).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_year_border).visibility)
        val (card, frame) = listOf(R.id.cv_month, R.id.cv_month_border).map { activity.findViewById<View>(it) }
        (frame.parent as View).measure(0, 0)
        assertTrue(frame.measuredWidth > card.measuredWidth) // the chosen plan is framed
        activity.tap(R.id.cv_year) // the other plan's card stays, without its frame
        assertTrue(card.isShown && !frame.isShown)
        assertEquals(app.getString(R.string.subscribe_now), activity.text(R.id.btn_3Day_trail))
        activity.tap(R.id.tv_terms_of_service)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun thanksReturnsOk() {
        val activity = start(SubThanksActivity::class.java)
        activity.tap(R.id.btnSubTnx)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rewardGate() {
        // The Activity tap() helper does not reach dialog views, so the clicks below call
        // performClick directly.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var earned = false
        var closed = false
        val dialog = RewardDialog(host, onDismiss = { earned = true }, onDialogClose = { closed = true })
        dialog.showRewardDialog()
        idle()
        // RewardedVideoAdHelper never loads an ad and never calls onUserEarnedReward, so the
        // dialog is expected to stay open with nothing earned.
        dialog.findViewById<View>(R.id.tvReward).performClick()
        idle()
        assertTrue(dialog.isShowing)
        assertFalse(earned)

        dialog.findViewById<View>(R.id.tvPurchase).performClick()
        // startActivityForResult is recorded at once, so the intent can be read here without an
        // idle.
        val purchase = shadowOf(host).nextStartedActivityForResult
        assertEquals(SubscriptionMonthlyActivity::class.java.name, purchase.intent.component!!.className)
        assertEquals(101, purchase.requestCode)

        // Closing fires only onDialogClose. onDismiss, which sets earned, is not called.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(closed)
        assertFalse(earned)
    }
}
