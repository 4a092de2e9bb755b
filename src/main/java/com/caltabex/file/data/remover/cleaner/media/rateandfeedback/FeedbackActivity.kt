/*
 * Declares a key, storage permissions for gallery access and a request code.
 */
package com.caltabex.file.data.remover.cleaner.media.rateandfeedback

import android.Manifest

private val KEY_SMILE = "key_smile"

internal val permission_gallery = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
private const val REQUEST_CODE_CHOOSE = 101
