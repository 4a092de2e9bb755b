/*
 * Buffers reported events in memory and, on sendAllEvents, writes each to the debug log in order,
 * then empties the buffer.
 */
package com.caltabex.file.data.remover.cleaner.media.observer

import android.util.Log

class LogReporter : AnalyticsReporter {

    private val events = mutableListOf<String>()

    override fun report(event: String) {
        events.add(event)
    }

    override fun sendAllEvents() {
        for (event in events) {
            Log.d(LogReporter::class.java.simpleName ,event)
        }
        events.clear()
    }

}
