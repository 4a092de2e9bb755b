package com.caltabex.file.data.remover.cleaner.media.utils

import java.io.File
import java.io.FileFilter
import java.util.ArrayList
import java.util.Locale

class AllTempLogsFilter(private var filters: ArrayList<String>) : FileFilter {

    override fun accept(pathname: File): Boolean {

        val absoluteFilePath = pathname.absolutePath

        // Each filter is a regex that must match the whole lowercased absolute path, not just part
        // of it. An empty list accepts nothing.
        for (filterName in filters) {
            val name = absoluteFilePath.lowercase(Locale.getDefault())
            val filter = filterName.lowercase(Locale.getDefault())

            if (Regex(filter).matches(name))
                return true
        }

        return false
    }
}
