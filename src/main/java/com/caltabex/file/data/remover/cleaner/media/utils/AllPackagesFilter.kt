/*
 * Accepts only files whose path ends in .apk or .xapk, case-sensitively, so a name like APP.APK is
 * rejected.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import java.io.File
import java.io.FileFilter

class AllPackagesFilter : FileFilter {


    override fun accept(pathname: File): Boolean {
        if (pathname.absolutePath.endsWith(".apk",false)
            || pathname.absolutePath.endsWith(".xapk",false)
        )
        return true
        return false

    }

}
