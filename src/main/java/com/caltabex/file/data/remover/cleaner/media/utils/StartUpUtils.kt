/*
 * Startup helpers: where the force-update service lives, a flag recording whether its call
 * finished, a two-button dialog for its answer, and runtime-permission checks for storage and
 * contacts.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_CONTACTS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Setting that holds the force-update service's base URL; without it the service is looked for on
 * this machine (stubs/server/ForceUpdateServer.java).
 */
const val FORCE_UPDATE_URL = "force.update.url"

/**
 * The base URL comes from the setting, not from the hidden value the caller passes.
 */
fun getGetUrl(hidden: String): String =
    System.getProperty(FORCE_UPDATE_URL) ?: "http://127.0.0.1:8087/api/"

/**
 * False while the force-update call runs or after it failed, true once its answer is handled.
 */
var isApiCallDone = false
    /**
     * Other files can read the flag, but writes go only through setApiCall.
     */
    private set

fun setApiCall(done: Boolean) {
    isApiCallDone = done
}

/**
 * Not cancelable: the user leaves it only through one of the two buttons.
 */
fun showForceUpdateAlert(
    activity: Activity, title: String, message: String,
    positive: String, negative: String, onPositive: OnPositive
) {
    AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(positive) { _, _ -> onPositive.onYes() }
        .setNegativeButton(negative) { _, _ -> onPositive.onNo() }
        .show()
}

private fun Context.isGranted(vararg permissions: String) =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED }

fun checkPermissionContact(context: Context) = context.isGranted(READ_CONTACTS, WRITE_CONTACTS)

fun checkPermissionStorage(context: Context) =
    if (isTiramisuPlus()) context.isGranted(READ_MEDIA_IMAGES)
    else context.isGranted(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

fun checkPermissionStorageContact(context: Context) =
    checkPermissionStorage(context) && checkPermissionContact(context)
