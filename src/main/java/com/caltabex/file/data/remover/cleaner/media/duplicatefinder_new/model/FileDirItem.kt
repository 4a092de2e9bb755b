/*
 * Holds one file or directory entry for a list, with toString printing every field.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.model

/**
 * Model class used for holding files/directories in list.
 */

class FileDirItem (val path: String, val name: String = "", var isDirectory: Boolean = false, var children: Int = 0, var size: Long = 0L, var modified: Long = 0L){
    companion object {
        /**
         * Kept in the companion, so one value is shared by every FileDirItem.
         */
        var sorting = 0
    }

    override fun toString(): String {
        return "FileDirItem(path=$path, name=$name, isDirectory=$isDirectory, children=$children, size=$size, modified=$modified)"
    }
}
