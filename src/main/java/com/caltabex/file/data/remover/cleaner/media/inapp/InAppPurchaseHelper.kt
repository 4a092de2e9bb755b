/*
 * Declares IN_APP_BILLING as a private tag string for the billing code in this file.
 */
package com.caltabex.file.data.remover.cleaner.media.inapp

private val TAG = "IN_APP_BILLING"
