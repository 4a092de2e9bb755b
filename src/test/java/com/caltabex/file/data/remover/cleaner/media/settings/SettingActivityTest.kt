/*
 * Checks the rows of SettingActivity: the scan-location dialog saving type, location and label
 * into SharedPrefs, the all-files-access detour before the custom folder picker, the
 * duplicate-selection switch, the share, privacy and ignore-list links, and the subscription
 * header. Every test calls start first, which registers an external volume and builds the activity
 * through setup. The lateinit controller is then reused, so activity always refers to the latest
 * started instance. Access is controlled by setting the MANAGE_EXTERNAL_STORAGE app op on the
 * shadow AppOpsManager, and results are read back from SharedPrefs under scanType, scanLocation
 * and scanTypeLabel.
 */
package com.caltabex.file.data.remover.cleaner.media.settings

import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.RadioButton
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.IgnoreListActivity
import com.caltabex.file.data.remover.cleaner.media.ui.SettingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view.FilePickerDialog
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget.MaterialCheckbox
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.SubscriptionMonthlyActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private lateinit var controller: ActivityController<SettingActivity>
    /**
     * A getter, not a stored value, so after start runs again it returns the new activity instead
     * of the first one.
     */
    private val activity get() = controller.get()

    private fun start() {
        // Environment.isExternalStorageManager reads the first external volume
        ShadowEnvironment.addExternalDir("primary")
        // Calling start a second time in one test replaces controller; the earlier activity is no
        // longer reachable through activity.
        controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Opens the scan-location dialog, ticks [choice] and presses OK. */
    private fun chooseScanType(choice: Int) {
        activity.mBinding.llDuplicateScanType.performClick()
        // getLatestDialog returns whichever dialog opened last, so the row click must open the
        // scan-type dialog before this line runs.
        val dialog = ShadowDialog.getLatestDialog()
        // no removable volume is mounted here, so the external row stays hidden
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.llExternal).visibility)
        // choice is a RadioButton view id in the dialog (rb_internal, rb_external or rb_custom),
        // not an index.
        dialog.requireViewById<RadioButton>(choice).isChecked = true
        dialog.requireViewById<View>(R.id.dialogButtonok).performClick()
        idle()
    }

    /** Grants MANAGE_EXTERNAL_STORAGE the way the settings screen does: its app op. */
    private fun allFilesAccess(granted: Boolean) = shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.applicationInfo.uid, activity.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    /**
     * Reads a string preference through the current activity as context.
     */
    private fun pref(key: String) = SharedPrefs.getString(activity, key)

    @Test
    fun scanTypeChoicesSaveTypeLocationAndLabel() {
        start()
        chooseScanType(R.id.rb_external)
        assertEquals("external", pref("scanType"))
        // no removable volume here, so "external" saves the empty location the code leaves
        assertEquals("", pref("scanLocation"))
        // The label is stored as a string resource id, so it is compared with R.string.external
        // and not with text.
        assertEquals(R.string.external, SharedPrefs.getInt(activity, "scanTypeLabel"))

        chooseScanType(R.id.rb_internal)
        assertEquals("internal", pref("scanType"))
        // Internal stores the external storage root as the location, which here is the volume
        // registered in start.
        assertEquals(Environment.getExternalStorageDirectory().toString(), pref("scanLocation"))
        assertEquals(R.string.internal, SharedPrefs.getInt(activity, "scanTypeLabel"))
        // The summary beside the row shows the label text wrapped in parentheses.
        assertEquals("(" + activity.getString(R.string.internal) + ")", activity.mBinding.tvValScanType.text.toString())

        // custom: with all-files access the folder picker opens, and its choice is saved
        val folder = File(Environment.getExternalStorageDirectory(), "Camera").apply { mkdirs() }
        allFilesAccess(true)
        chooseScanType(R.id.rb_custom)
        // With access granted, choosing custom goes straight to the picker, so the picker is the
        // latest dialog as soon as chooseScanType returns.
        val picker = ShadowDialog.getLatestDialog() as FilePickerDialog
        val list = picker.requireViewById<ListView>(R.id.fileList)
        val row = (0 until list.adapter.count).first { (list.adapter.getItem(it) as File).name == "Camera" }
        list.adapter.getView(row, null, list).requireViewById<MaterialCheckbox>(R.id.file_mark).performClick()
        picker.requireViewById<View>(R.id.select).performClick()
        assertEquals("custom", pref("scanType"))
        // The chosen folder's path is saved, and the summary switches from the label to the folder
        // name.
        assertEquals(folder.path, pref("scanLocation"))
        assertEquals(R.string.custom, SharedPrefs.getInt(activity, "scanTypeLabel"))
        assertEquals("(Camera)", activity.mBinding.tvValScanType.text.toString())

        // a new start shows the saved custom folder
        start()
        assertEquals("(Camera)", activity.mBinding.tvValScanType.text.toString())
    }

    @Test
    fun customWithoutAllFilesAccessAsksForItFirst() {
        start()
        allFilesAccess(false)
        chooseScanType(R.id.rb_custom)
        // Without access, a permission dialog appears in place of the picker; its grant button
        // starts the all-files-access settings screen for a result.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.grant_permission).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", request.intent.action)
        allFilesAccess(true)
        // Result code 0 is delivered, yet the picker still opens, so on return the activity checks
        // the app op itself and ignores the result code.
        shadowOf(activity).receiveResult(request.intent, 0, null)
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is FilePickerDialog)
    }

    @Test
    fun duplicateSelectionToggles() {
        start()
        val b = activity.mBinding
        // The switch starts on when no preference has been stored.
        assertTrue(b.swDuplicateSelection.isChecked)
        b.llDuplicateSelection.performClick()
        assertFalse(b.swDuplicateSelection.isChecked)
        // The read defaults to true, so false proves the first tap wrote false; the later read
        // defaults to false, so true proves the second tap wrote true.
        assertFalse(SharedPrefs.getBooleanModeMultiProcess(activity, "duplicateSelection", true))
        b.llDuplicateSelection.performClick()
        assertTrue(SharedPrefs.getBoolean(activity, "duplicateSelection", false))
    }

    @Test
    fun shareAppPolicyAndIgnoreListOpenTheirScreens() {
        start()
        val b = activity.mBinding
        b.llShareApp.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer APIs; the annotation only
        // silences that warning.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with "id=" followed by the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))

        // Each click is preceded by a looper idle, so work posted by the previous tap runs before
        // the next one.
        idle()
        b.llPrivacyPolicy.performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), browser.dataString)

        idle()
        b.llIgnoreList.performClick()
        assertEquals(IgnoreListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscriptionHeaderOnlyWhileAdsAreNeeded() {
        start()
        val header = activity.mBinding.layoutToolbar.ivSubscriptionHeader
        assertEquals(View.VISIBLE, header.visibility)
        header.performClick()
        assertEquals(
            SubscriptionMonthlyActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // Marks the user as subscribed. The header is checked again on resume, so pause then
        // resume hides the same header view.
        SharedPrefs.saveBoolean(activity, SharedPrefs.IS_SUBSCRIBED, true)
        controller.pause().resume()
        assertEquals(View.GONE, header.visibility)
    }
}
