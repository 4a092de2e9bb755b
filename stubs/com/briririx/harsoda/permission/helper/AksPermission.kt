// Stand-in for the maker's permission helper library's request API
// (com.briririx.harsoda.permission.helper.AksPermission); its published code is not used here. It
// really requests the runtime permissions through the activity's ActivityResultRegistry and reports
// the granted ones to the PermissionResultListener. Permissions denied for good can lead to a dialog
// that opens the app settings.
package com.briririx.harsoda.permission.helper

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.briririx.harsoda.permission.helper.callBack.PermissionResultListener
import com.briririx.harsoda.permission.helper.request.SettingDialogRequest

class AksPermission private constructor(private val mActivity: ComponentActivity) {
    private var mPermissions = arrayOf<String>()
    private var isShowSettingDialog = false
    private var mSettingDialog = SettingDialogRequest()

    fun permissions(vararg permissions: String) = apply { mPermissions = arrayOf(*permissions) }

    /** Each request asks once; denied permissions are reported, never asked again on their own. */
    fun skipAutoAskPermission() = this

    fun isShowDefaultSettingDialog(isShow: Boolean) = apply { isShowSettingDialog = isShow }

    fun setDefaultSettingDialog(request: SettingDialogRequest) = apply { mSettingDialog = request }

    fun request(listener: PermissionResultListener) {
        val missing = mPermissions.filter {
            ContextCompat.checkSelfPermission(mActivity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            if (mPermissions.isNotEmpty()) listener.onGrantedResult(mPermissions.toMutableSet())
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = mActivity.activityResultRegistry.register(
            "AksPermission#" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = mPermissions.filter { result[it] ?: (it !in missing) }.toMutableSet()
            val denied = mPermissions.filterNot { it in granted }
            if (granted.isNotEmpty()) listener.onGrantedResult(granted)
            if (denied.isNotEmpty() && isShowSettingDialog &&
                denied.none { ActivityCompat.shouldShowRequestPermissionRationale(mActivity, it) }) {
                showSettingDialog()
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun showSettingDialog() = with(mSettingDialog) {
        val dialog = AlertDialog.Builder(mActivity)
            .setTitle(colored(title, titleColor))
            .setMessage(colored(message, messageColor))
            .setPositiveButton(positiveText) { _, _ ->
                mActivity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mActivity.packageName, null))
                )
            }
            .setNegativeButton(negativeText, null)
            .show()
        positiveColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it) }
        negativeColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(it) }
    }

    private fun colored(text: String, color: Int?) = SpannableString(text).apply {
        if (color != null) setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        fun with(activity: ComponentActivity) = AksPermission(activity)
    }
}
