/*
 * Tests how the app handles Firebase: firebaseData reacting to a failed Remote Config fetch, and
 * MyFirebaseMessagingService posting a notification only for messages that carry a notification
 * payload. Each RemoteMessage is built from a raw Bundle, so the kind of message depends only on
 * the keys put into it.
 */
package com.caltabex.file.data.remover.cleaner.media.subscription

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.MyFirebaseMessagingService
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.firebaseData
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /** With the Remote Config stand-in the fetch fails offline and onRemoteConfigFail keeps set counts. */
    @Test
    fun failedFetchStoresDefaultsButKeepsSetCounts() {
        // subscription_count is preset to 4 and home_interstitial_count to 0. After the failed
        // fetch the first keeps its 4, while the zero is replaced by 10.
        SharedPrefs.save(app, SharedPrefs.subscription_count, 4)
        SharedPrefs.save(app, SharedPrefs.home_interstitial_count, 0)
        app.firebaseData()
        // Drains the main looper so the failure callback runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, SharedPrefs.getInt(app, SharedPrefs.subscription_count))
        assertEquals(10, SharedPrefs.getInt(app, SharedPrefs.home_interstitial_count))
    }

    @Test
    fun notificationMessageIsShownDataOnlyIsNot() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A data-only message, carrying just an offer key, posts no notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("offer", "1") }))
        assertTrue(manager.allNotifications.isEmpty())

        // The gcm.n. keys give this RemoteMessage a notification part with a title and a body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Cleaner")
            putString("gcm.n.body", "Duplicates found")
        }))
        val notification = manager.allNotifications.single()
        // The notification goes to channel "100" and carries the message body as its text extra.
        assertEquals("100", notification.channelId)
        assertEquals("Duplicates found", notification.extras.getString("android.text"))
        // savedIntent is the Intent wrapped in the content PendingIntent, which must target
        // MainActivity.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }
}
