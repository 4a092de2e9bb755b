/*
 * Accepts a file when its whole absolute path, lowercased, fully matches any of the given regular
 * expressions, which are also lowercased.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import java.io.File
import java.io.FileFilter
import java.util.ArrayList
import java.util.Locale

class AllTempLogsFilter(private var filters: ArrayList<String>) : FileFilter {

    override fun accept(pathname: File): Boolean {

        val absoluteFilePath = pathname.absolutePath

        for (pattern in filters) {
            val lowercasePath = absoluteFilePath.lowercase(Locale.getDefault())
            val lowercasePattern = pattern.lowercase(Locale.getDefault())

            // matches requires the entire path to fit the pattern, so .*\.log accepts /a/b.log but
            // a bare log does not.
            if (Regex(lowercasePattern).matches(lowercasePath))
                return true
        }

        return false
    }
}
