/*
 * Serializable callback set through which a cleaning or duplicate-search process reports changes
 * to marked items, the number cleaned, the duplicates found and progress details for each step.
 */
package com.caltabex.file.data.remover.cleaner.media.callbacks

import java.io.Serializable

interface MarkedListener : Serializable {
    fun updateMarked()
    fun cleaned(numberOfPhotosCleaned: Int)
    fun updateDuplicateFound(duplicateFound: Int)
    fun updatePageDetails(
        searchDescription: String?,
        comparingDescription: String?,
        progress: Int,
        currentFilePath: Any?
    )
}
