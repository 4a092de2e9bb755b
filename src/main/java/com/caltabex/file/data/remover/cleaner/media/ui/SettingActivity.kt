/*
 * Settings screen for the cleaner. It lets the user pick where duplicate scans look, toggle the
 * default duplicate selection, and open the ignore list, subscription, privacy policy and share
 * actions. The scan choice is kept in SharedPrefs under "scanType", "scanLocation" and
 * "scanTypeLabel", and initActions reads it back to render the label. Choosing a custom folder
 * runs a permission chain: dialogScanLocation goes to checkAllFilePermission or checkPermissions,
 * then to dialogSelectLocation. On Android R and later without all-files access, openDialog sends
 * the user to system settings, and onActivityResult reopens the picker. The `dialog` field holds
 * that permission dialog and is shared by the picker, the result handler and back handling.
 */
package com.caltabex.file.data.remover.cleaner.media.ui

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivitySettingBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.model.DialogProperties
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view.FilePickerDialog
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.SubscriptionMonthlyActivity
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.getExternalMounts
import com.caltabex.file.data.remover.cleaner.media.utils.isRPlus
import com.caltabex.file.data.remover.cleaner.media.utils.isTiramisuPlus
import com.caltabex.file.data.remover.cleaner.media.utils.launchBrowser
import com.caltabex.file.data.remover.cleaner.media.utils.setOnSingleClickListener
import com.caltabex.file.data.remover.cleaner.media.utils.shareApp
import com.example.app.ads.helper.purchase.AdsManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.util.Locale

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(), View.OnClickListener {

    /**
     * Tag used for this screen's log lines.
     */
    private var mTAG = SettingActivity::class.java.simpleName



    /**
     * Holds only the full-screen permission dialog built by openDialog. dialogScanLocation
     * declares its own local `dialog`, so the scan-type dialog never lands here.
     * dialogSelectLocation, onActivityResult and onBackPressed cancel it when it is showing.
     */
    var dialog: Dialog? = null
    override fun setBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Asks for the given runtime permissions through Dexter. When all are granted, R and later
     * still needs all-files access via checkAllFilePermission, while older versions go straight to
     * the folder picker. A permanent denial can only be undone in system settings, so
     * showSettingsDialog is offered. Any other denial just shows a toast and leaves the stored
     * scan settings unchanged.
     */
    private fun checkPermissions(permissions: Array<String>) {
        Dexter.withContext(this)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        if (isRPlus()) {
                            checkAllFilePermission()
                        } else {
                            dialogSelectLocation()
                        }
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    } else {
                        Toast.makeText(
                            this@SettingActivity,
                            getString(R.string.permission_required),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing lets the system prompt appear again without a custom rationale
                    // screen.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Builds a non-cancelable dialog with internal, external and custom radio choices, preselected
     * from the stored "scanType". Internal and external are saved as soon as OK is tapped. Custom
     * only starts the permission chain; the prefs are written later by dialogSelectLocation, and
     * only if a folder is actually picked.
     */
    private fun dialogScanLocation() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_scan_type)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val llExternal: RelativeLayout = dialog.findViewById(R.id.llExternal)
        val rbInternal: RadioButton = dialog.findViewById(R.id.rb_internal)
        val rbExternal: RadioButton = dialog.findViewById(R.id.rb_external)
        val rbCustom: RadioButton = dialog.findViewById(R.id.rb_custom)
        // Primary shared storage root, saved as the location for the internal choice.
        var scanLocationInternal = Environment.getExternalStorageDirectory().toString()
        var scanLocationExternal = ""
        // Each pass overwrites the variable, so only the last detected removable root is kept.
        // With two SD volumes the second one wins; with none it stays an empty string.
        for (str in getExternalStorageDirectories()) {
            scanLocationExternal = str
            Log.e("ScanLocation", "dialogScanLocation:str: $str")
        }
        // Visibility of the external row comes from getExternalMounts, not from the list scanned
        // above.
        if (getExternalMounts().size > 0) {
            if (llExternal.visibility != View.VISIBLE) {
                llExternal.visibility = View.VISIBLE
            }
        } else {
            if (llExternal.visibility != View.GONE) {
                llExternal.visibility = View.GONE
            }
        }
        // Matching is case-insensitive and normalises the value to lower case. A stored value
        // other than the three known ones leaves every button unchecked.
        var scanType = SharedPrefs.getString(this, "scanType", "internal")
        Log.e("scanTypeRb", "dialogScan: $scanType")
        if (scanType.equals("internal", ignoreCase = true)) {
            scanType = "internal"
            rbInternal.isChecked = true
            rbExternal.isChecked = false
            rbCustom.isChecked = false
        } else if (scanType.equals("external", ignoreCase = true)) {
            scanType = "external"
            rbInternal.isChecked = false
            rbExternal.isChecked = true
            rbCustom.isChecked = false
        } else if (scanType.equals("custom", ignoreCase = true)) {
            scanType ="custom"
            rbInternal.isChecked = false
            rbExternal.isChecked = false
            rbCustom.isChecked = true
        }

        // These listeners keep the three buttons mutually exclusive by hand. Checking one unchecks
        // the other two, which fires their listeners with isChecked false, and those do nothing.
        rbInternal.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked){
                scanType = "internal"
                rbExternal.isChecked =false
                rbCustom.isChecked =false
            }
        }
        rbExternal.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked){
                scanType = "external"
                rbInternal.isChecked =false
                rbCustom.isChecked =false
            }
        }
        // Custom does not update scanType here, because the custom type is stored by the picker
        // callback.
        rbCustom.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked){
                rbInternal.isChecked =false
                rbExternal.isChecked =false
            }
        }
        dialog.findViewById<View>(R.id.dialogButtonClose).setOnClickListener { dialog.dismiss() }
        // Whichever button is checked decides the outcome. For internal, for example, the label
        // text, the string resource id, the internal path and "internal" are saved together.
        dialog.findViewById<View>(R.id.dialogButtonok).setOnClickListener {
            if (rbInternal.isChecked) {
                mBinding.tvValScanType.text = "(" + getString(R.string.internal) + ")"
                SharedPrefs.save(this@SettingActivity, "scanTypeLabel", R.string.internal)
                SharedPrefs.save(this@SettingActivity, "scanLocation", scanLocationInternal)
                SharedPrefs.save(this@SettingActivity, "scanType", scanType)
            } else if (rbExternal.isChecked) {
                mBinding.tvValScanType.text = "(" + getString(R.string.external) + ")"
                SharedPrefs.save(this@SettingActivity, "scanTypeLabel", R.string.external)
                SharedPrefs.save(this@SettingActivity, "scanLocation", scanLocationExternal)
                SharedPrefs.save(this@SettingActivity, "scanType", scanType)
            } else if (rbCustom.isChecked) {
                if (isRPlus()) {
                    checkAllFilePermission()
                }else if (isTiramisuPlus()) {
                    val permission = arrayOf<String>(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )

                    checkPermissions(permission)
                } else {
                    val permission = arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    checkPermissions(permission)
                }
            }
            // The dialog closes in every case, including the custom path, whose follow-up dialogs
            // open on their own.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the file picker used for a custom scan folder. Any leftover permission dialog is
     * closed first, so the picker is not hidden behind it.
     */
    private fun dialogSelectLocation() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
        }
        val properties = DialogProperties()
        properties.selection_type = 1
        properties.selection_mode = 0
        properties.show_hidden_files = true
        // `root` is reassigned two lines below, so the effective root is primary external storage
        // while `offset` stays at /mnt.
        properties.root = File("/mnt")
        properties.offset = File("/mnt")
        properties.root = File(Environment.getExternalStorageDirectory().toString())
        var selectDialog: FilePickerDialog? = null
        selectDialog = FilePickerDialog(this@SettingActivity, properties)
        selectDialog.setTitle(getString(R.string.select_a_file))
        selectDialog.setPositiveBtnName(getString(R.string.filechooser_ok))
        // An empty selection changes nothing. Each selected path is saved in turn, so with several
        // selections the last path becomes the stored location and the label.
        selectDialog.setDialogSelectionListener { files ->
            if (files.isNotEmpty()) {
                for (i in files.indices) {
                    val file = File(files[i])
                    Log.e("ScanLocation", "dialogScanLocation:custom: " + file.absolutePath)
                    SharedPrefs.save(
                        this@SettingActivity,
                        "scanType",
                        "custom"
                    )
                    SharedPrefs.save(this@SettingActivity, "scanTypeLabel", R.string.custom)
                    SharedPrefs.save(
                        this@SettingActivity,
                        "scanLocation",
                        file.path
                    )
                    mBinding.tvValScanType.text = "(" + file.name + ")"
                }
            }
        }
        selectDialog.setProperties(properties)
        selectDialog.show()
    }

    /**
     * Finds removable storage roots. It starts from the app-specific dirs on every volume and cuts
     * each path at "/Android", so "/storage/1A2B-3C4D/Android/data/pkg/files" becomes
     * "/storage/1A2B-3C4D". A volume is kept only if it is not under primary storage and the
     * platform reports it as removable.
     */
    private fun getExternalStorageDirectories(): Array<String> {
        val results: MutableList<String> = java.util.ArrayList()
        val externalDirs = getExternalFilesDirs(null)
        val internalPath: String =
            Environment.getExternalStorageDirectory().absolutePath.lowercase(Locale.getDefault())
        for (file in externalDirs) {
            // getExternalFilesDirs can return null for a volume that is not currently available.
            if (file == null) continue
            val path = file.path.split("/Android".toRegex())[0]
            val lowerPath: String = path.lowercase(Locale.getDefault())
            if (!lowerPath.startsWith(internalPath) && Environment.isExternalStorageRemovable(file)) {
                results.add(path)
            }
        }
        // Fall back to the vold mount list when no removable volume was found
        if (results.isEmpty()) {
            // The command's combined stdout and stderr is read in 1024-byte chunks after the
            // process exits. Any exception is printed and leaves the output empty, so nothing is
            // added.
            var output = ""
            try {
                val process: Process =
                    ProcessBuilder().command("mount | grep /dev/block/vold").redirectErrorStream(
                        true
                    ).start()
                process.waitFor()
                val input = process.inputStream
                val chunk = ByteArray(1024)
                while (input.read(chunk) != -1) {
                    output += String(chunk)
                }
                input.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each output line is split on single spaces, and its third field is taken as the
            // mount point.
            if (output.trim { it <= ' ' }.isNotEmpty()) {
                val devicePoints: Array<String> =
                    output.split("\n".toRegex())
                        .toTypedArray()
                for (j in devicePoints.indices) {
                    val mountPoint: Array<String> = devicePoints[j].split(" ".toRegex())
                        .toTypedArray()
                    results.add(mountPoint[2])
                }
            }
        }
        // Keep only volume-id style paths such as xxxx-xxxx
        var i = 0
        // Example: "/storage/1A2B-3C4D" matches and is kept, while "/storage/emulated/0" is
        // removed. removeAt(i--) followed by i++ leaves i unchanged, so the element that shifted
        // into slot i is checked next.
        while (i < results.size) {
            if (!results[i].lowercase(Locale.getDefault())
                    .matches(".*[0-9a-f]{4}[-][0-9a-f]{4}".toRegex())
            ) {
                results.removeAt(i--)
            }
            i++
        }

        return results.toTypedArray()
    }

    override fun initActions() {
        // The label resource is chosen from the stored scan type and resolved with `getString`, so
        // it follows the current locale.
        val labelLoc: Int =
            when (SharedPrefs.getString(this@SettingActivity, "scanType", "internal")?.lowercase(Locale.ROOT)) {
                "external" -> R.string.external
                "custom" -> R.string.custom
                else -> R.string.internal
            }
        // Read again as the raw string so the custom case can be detected and logged.
        val scanType =
            SharedPrefs.getString(this@SettingActivity, "scanType", "internal")
        Log.e("scanTypeRb", "initActions: $scanType")
        Log.e(mTAG, "scanType: $labelLoc")
        Log.e(
            mTAG,
            "initActions: " + "(" + getString(labelLoc) + ")"
        )
        // A custom scan shows the picked folder's name instead of the generic label, so
        // "/storage/emulated/0/DCIM" displays "(DCIM)".
        if (scanType.equals("custom", ignoreCase = true)) {
            val scanLocation = SharedPrefs.getString(
                this@SettingActivity,
                "scanLocation",
                "internal"
            )
            mBinding.tvValScanType.text = "(" + File(scanLocation).name + ")"
        } else {
            mBinding.tvValScanType.text = "(" + getString(labelLoc) + ")"
        }
        mBinding.llShareApp.setOnClickListener(this)
        mBinding.llDuplicateScanType.setOnClickListener(this)
        mBinding.llIgnoreList.setOnClickListener(this)
        mBinding.layoutToolbar.ivSubscriptionHeader.setOnClickListener(this)
        mBinding.llPrivacyPolicy.setOnClickListener(this)
        mBinding.layoutToolbar.ivActivityBack.setOnClickListener(this)
        // Flips the stored "duplicateSelection" flag, which defaults to true, and mirrors the new
        // value on the switch. The pref, not the switch, is the source of truth here.
        mBinding.llDuplicateSelection.setOnClickListener(View.OnClickListener {
            if (SharedPrefs.getBoolean(
                    this@SettingActivity,
                    "duplicateSelection",
                    true
                )
            ) {
                mBinding.swDuplicateSelection.isChecked = false
                SharedPrefs.saveBoolean(
                    this@SettingActivity,
                    "duplicateSelection",
                    false
                )
            } else {
                mBinding.swDuplicateSelection.isChecked = true
                SharedPrefs.saveBoolean(
                    this@SettingActivity,
                    "duplicateSelection",
                    true
                )
            }
        })
        mBinding.tvValScanType.isSelected = true
        // This replaces the listener set on llShareApp above. onClick has no branch for that view
        // anyway, so sharing is handled only here.
        mBinding.llShareApp.setOnSingleClickListener {
            shareApp(this@SettingActivity)
        }
    }

    /**
     * Sets the toolbar title and starts the switch from the stored flag, defaulting to true, so it
     * matches what the click handler toggles.
     */
    override fun initData() {
        mBinding.layoutToolbar.tvActivityHeader.text = getString(R.string.settings)
        mBinding.swDuplicateSelection.isChecked =
            SharedPrefs.getBoolean(this, "duplicateSelection", true)
        Log.e(mTAG, "initData check: " + AdsManager(this).isNeedToShowAds())
    }

    /**
     * Exposes this activity as the context required by the base class.
     */
    override val context: AppCompatActivity
        get() = this

    /**
     * Builds a full-screen, cancelable dialog explaining the all-files permission. Its button
     * opens the system all-files-access page for this package with request code 2296, which
     * onActivityResult handles. If no activity handles that intent, the exception is swallowed and
     * the button does nothing.
     */
    private fun openDialog() {
        dialog = Dialog(
            ContextThemeWrapper(
                this@SettingActivity,
                R.style.DialogSlideAnim
            )
        )
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setContentView(R.layout.dialog_permission)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        val btnPermission: Button = dialog!!.findViewById(R.id.grant_permission)
        btnPermission.setOnClickListener {
            val uri = Uri.parse(
                String.format(
                    "package:%s",
                    packageName
                )
            )
            val intent =
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
            try {
                startActivityForResult(intent, 2296)
            } catch (e: ActivityNotFoundException) {
            }
        }
        dialog!!.show()
    }

    /**
     * Opens this app's details page in system settings, where permanently denied permissions can
     * be granted by hand.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Acts only on R and later; below that the call does nothing. With manager access it goes
     * straight to the picker, otherwise it shows the explanation dialog.
     */
    fun checkAllFilePermission() {
        if (isRPlus()) {
            if (Environment.isExternalStorageManager()) {
                dialogSelectLocation()
            } else {
                openDialog()
            }
        }
    }

    /**
     * Code 2296 is the return from the all-files settings page. Access is checked again: if
     * granted, the explanation dialog is closed and the picker opens; if not, a toast appears and
     * the dialog stays up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("onActivityResult", "requestCode:$requestCode")
        Log.e("onActivityResult", "resultCode:$resultCode")
        if (requestCode == 2296) {
            if (isRPlus()) {
                if (Environment.isExternalStorageManager()) {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.cancel()
                    }
                    dialogSelectLocation()
                    Log.e("onActivityResult", "onActivityResult: Service Start ")
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.permission_required),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == 4010) {
            // For code 4010, the returned tree URI gets read and write grants for this package.
            val treeUri = data?.data
            grantUriPermission(
                packageName,
                treeUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // Only the read and write bits present in the result intent's flags are persisted.
            // takeFlags is null only when data is null, and then nothing is persisted.
            val takeFlags: Int? = data?.flags?.and(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            takeFlags?.let {
                contentResolver.takePersistableUriPermission(
                    treeUri!!,
                    it
                )
            }
        }
    }

    /**
     * The first back press only closes an open permission dialog. Otherwise the screen finishes
     * with RESULT_OK and a fade transition.
     */
    override fun onBackPressed() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
            return
        }
        super.onBackPressed()
        setResult(RESULT_OK)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Ignores clicks within 1000 ms of the last accepted one, using the mLastClickTime field from
     * the base class. Taps at 0 ms and 400 ms run only the first; a tap at 1200 ms runs again.
     */
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if (view == mBinding.layoutToolbar.ivActivityBack) {
            onBackPressed()
        } else if (view == mBinding.llDuplicateScanType) {
            dialogScanLocation()
        } else if (view == mBinding.llIgnoreList) {
            startActivity(Intent(this, IgnoreListActivity::class.java))
        } else if (view == mBinding.layoutToolbar.ivSubscriptionHeader) {
            // Subscription screen opened from the toolbar icon, which onResume shows only while
            // ads are needed.
            startActivity(Intent(mContext, SubscriptionMonthlyActivity::class.java))
        } else if (view == mBinding.llPrivacyPolicy) {
            launchBrowser(this@SettingActivity)
        }
    }

    /**
     * Re-evaluated on every resume, so the subscription icon follows the current ad state after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (AdsManager(mContext).isNeedToShowAds()) {
            Log.e(mTAG, "initData: iff")
            mBinding.layoutToolbar.ivSubscriptionHeader.visibility = View.VISIBLE
        } else {
            Log.e(mTAG, "initData: else ")
            mBinding.layoutToolbar.ivSubscriptionHeader.visibility = View.GONE
        }

    }

    /**
     * Non-cancelable alert shown after a permanent denial. "Goto Settings" opens the app details
     * page, and "Cancel" just closes the alert.
     */
    fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permissions Required")
        builder.setMessage("Needs all permissions to work properly. Grant them in settings and try again.")
        builder.setPositiveButton(
            "Goto Settings"
        ) { dialog, which ->
            dialog.dismiss()
            openSettings()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.dismiss() }
        builder.setCancelable(false)
        builder.create().show()
    }
}
