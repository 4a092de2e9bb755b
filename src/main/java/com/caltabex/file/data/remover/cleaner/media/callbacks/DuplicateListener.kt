/*
 * Callback that receives a list of path strings once a scan finishes.
 */
package com.caltabex.file.data.remover.cleaner.media.callbacks

import java.io.Serializable
import java.util.ArrayList

interface DuplicateListener : Serializable {
    fun checkScanFinish(mEmptyFolderList: ArrayList<String>)
}
