/*
 * Declares one public top-level Int constant named REQ_CODE_CAMERA_PERMISSION.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.activity

const val REQ_CODE_CAMERA_PERMISSION: Int = 10302
