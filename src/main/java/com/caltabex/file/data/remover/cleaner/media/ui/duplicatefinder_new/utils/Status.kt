/*
 * Progress states of a duplicate scan, held in the shared scanner status.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils

enum class Status {
    PENDING,
    RUNNING,
    FINISHED
}
