/*
 * Requests storage access through PermissionX and runs the given callback only when it is granted.
 * The platform version picks what is asked for: all-files access from Android 11 (API 30) on, read
 * and write external storage below it. Both branches show the same rationale dialog after a denial
 * and the same dialog pointing to settings.
 */
package com.almefen.gps.navigation.map.location.route.adsmanager

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * The receiver must be a FragmentActivity, because both branches cast it before init and a plain
 * Activity throws ClassCastException.
 */
fun Activity.checkForStoragePermission(
    allPermissionGranted: () -> Unit,
) {
    // MANAGE_EXTERNAL_STORAGE is a special permission that the user grants on a system settings
    // screen, not through a runtime prompt.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        PermissionX.init(this as FragmentActivity)
            .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, "Please allow permission for Storage", "Allow", "Deny")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Please allow permission for Storage",
                    "Allow"
                )
            }
            .request { allGranted, _, _ ->
                // A denial ends the request; allPermissionGranted runs only once every listed
                // permission is granted.
                if (allGranted) {
                    allPermissionGranted()
                }
            }
    } else {
        // Below R, both read and write must be granted, so denying either one skips the callback.
        PermissionX.init(this as FragmentActivity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, "Please allow permission for Storage", "Allow", "Deny")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Please allow permission for Storage",
                    "Allow"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // As in the other branch, nothing is reported back on denial.
                    allPermissionGranted()
                }
            }
    }
}
