/*
 * Callback for scan completion and for UI updates that take any number of strings; unlike its
 * siblings it is not Serializable.
 */
package com.caltabex.file.data.remover.cleaner.media.callbacks

interface SearchListener {
    fun checkScanFinish()
    fun updateUi(vararg count: String)
}
