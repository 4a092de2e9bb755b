/*
 * Accepts entries directly inside an Android/data folder, except .nomedia and any name in the
 * given list. For example, /sdcard/Android/data/x passes unless x is listed.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import java.io.File
import java.io.FileFilter
import java.util.ArrayList

class AllUninstalledFilter(private var filterInstalled: ArrayList<String>) : FileFilter {

    override fun accept(pathname: File): Boolean {
        return (pathname.parentFile != null &&
                pathname.parentFile.parentFile != null &&
                pathname.parentFile.name == "data" &&
                pathname.parentFile.parentFile.name == "Android" && !filterInstalled.contains(pathname.name) && pathname.name != ".nomedia")
    }
}
