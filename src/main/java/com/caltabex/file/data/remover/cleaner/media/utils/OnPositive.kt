/*
 * A yes/no callback in which onYes must be implemented and onNo does nothing by default.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

interface OnPositive {
    fun onYes()
    fun onNo() {}
}
