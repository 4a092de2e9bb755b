/*
 * Exercises the home grids of MainActivity. It checks each duplicate and essential tile's target
 * activity and extras, the debounce that swallows fast repeat taps, the interstitial counter kept
 * in SharedPrefs, the all-files-access prompt when the permission is missing, and the notification
 * permission request. start sets up storage, resets the MANAGE_EXTERNAL_STORAGE app op, grants the
 * requested permissions and launches the activity. tap idles, clicks a RecyclerView holder by
 * adapter position and drains the looper. opened pops the next started intent, so each check
 * consumes exactly one launch.
 */
package com.caltabex.file.data.remover.cleaner.media.start

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.CorruptedImageActivity
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.ui.SettingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateContactScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateItemsActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.EmptyFolderScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.activities.JunkActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    private fun start(vararg granted: String) {
        ShadowEnvironment.addExternalDir("sdcard")
        // as on a fresh install: the MANAGE_EXTERNAL_STORAGE permission decides all-files access
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        shadowOf(app).grantPermissions(*granted)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps a home tile, by default a second after the last tap, past the 800 ms debounce. */
    private fun tap(grid: Int, position: Int, wait: Long = 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the !! then fails the test.
        activity.findViewById<RecyclerView>(grid).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so successive calls return
     * successive launches and then null.
     */
    private fun opened(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun eachTileOpensItsTool() {
        start(MANAGE_EXTERNAL_STORAGE, READ_CONTACTS, WRITE_CONTACTS, POST_NOTIFICATIONS)
        // Maps duplicate-grid positions to IsCheckType: positions 0 to 3 carry types 1 to 4,
        // position 4 is the contacts tile with no type, and position 5 carries 5.
        val duplicates = listOf(1, 2, 3, 4, null, 5)
        duplicates.forEachIndexed { position, checkType ->
            tap(R.id.home_rv_duplicate, position)
            val intent = opened()!!
            if (checkType == null) {
                assertEquals(DuplicateContactScanningActivity::class.java.name, intent.component!!.className)
            } else {
                assertEquals(DuplicateItemsActivity::class.java.name, intent.component!!.className)
                assertEquals(checkType, intent.getIntExtra("IsCheckType", 0))
            }
        }
        // The essential grid opens these three screens from positions 0, 1 and 2.
        listOf(EmptyFolderScanningActivity::class.java, JunkActivity::class.java, CorruptedImageActivity::class.java)
            .forEachIndexed { position, tool ->
                tap(R.id.home_rv_essential, position)
                assertEquals(tool.name, opened()!!.component!!.className)
            }
        // A 500 ms wait falls inside the 800 ms debounce window, so this tap launches nothing.
        tap(R.id.home_rv_essential, 0, wait = 500)
        assertNull(opened())
        activity.findViewById<View>(R.id.iv_Settings).performClick()
        assertEquals(SettingActivity::class.java.name, opened()!!.component!!.className)
    }

    /** The interstitial shows when home_interstitial_count equals the tap count plus one; 10 wraps to 0. */
    @Test
    fun interstitialCountRule() {
        start(MANAGE_EXTERNAL_STORAGE)
        // With home_interstitial_count at 3, the stored counter read after each tap goes 1, 2 and
        // then 0. On the third tap the counter plus one equals 3, the ad is due and the counter
        // resets.
        SharedPrefs.save(app, SharedPrefs.home_interstitial_count, 3)
        val counts = (1..3).map {
            tap(R.id.home_rv_essential, 2)
            // The tile opens its screen on every tap, whether or not the ad is due.
            assertEquals(CorruptedImageActivity::class.java.name, opened()!!.component!!.className)
            SharedPrefs.getInt(app, SharedPrefs.HOME_INTERSTITIAL_AD_COUNT)
        }
        assertEquals(listOf(1, 2, 0), counts)
        // A counter far past the limit is also reset to 0 by a single tap, not left to keep
        // climbing.
        SharedPrefs.save(app, SharedPrefs.HOME_INTERSTITIAL_AD_COUNT, 10)
        tap(R.id.home_rv_essential, 2)
        assertEquals(0, SharedPrefs.getInt(app, SharedPrefs.HOME_INTERSTITIAL_AD_COUNT))
    }

    @Test
    fun withoutAllFilesAccessTheUserStaysHome() {
        // No permissions are granted, so the access check fails and a dialog takes the place of
        // the launch.
        start()
        tap(R.id.home_rv_duplicate, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.grant_permission).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        // receiveResult later matches the result to this stored request code.
        assertEquals(2296, request.requestCode)

        // A cancelled result shows the permission_required toast and starts the same settings
        // intent again, which opened then pops.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(app.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast())
        assertEquals(request.intent, opened())

        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
        // Idles one second, the same gap tap uses to get past the 800 ms debounce, before the
        // granted result is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // Once access is granted, the dialog is dismissed and the pending tile, position 0 with
        // type 1, opens.
        assertFalse(dialog.isShowing)
        assertEquals(1, opened()!!.getIntExtra("IsCheckType", 0))
    }

    @Test
    fun asksForNotificationsOnApi33Plus() {
        start()
        // start with no arguments leaves POST_NOTIFICATIONS ungranted, so the activity requests it
        // at launch; it only has to be among the requested permissions.
        assertTrue(POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
