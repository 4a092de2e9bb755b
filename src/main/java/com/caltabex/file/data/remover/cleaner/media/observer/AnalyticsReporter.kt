/*
 * Contract for queuing analytics event strings and flushing them together later.
 */
package com.caltabex.file.data.remover.cleaner.media.observer

interface AnalyticsReporter {
    fun report(event: String)

    fun sendAllEvents()
}
