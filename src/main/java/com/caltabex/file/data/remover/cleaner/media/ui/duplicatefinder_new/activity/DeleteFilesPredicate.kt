/*
 * Predicate that reports whether a list item is among the files to delete, compared by file path.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model

class DeleteFilesPredicate(private val deleteFiles: ArrayList<Md5Model>) : Function1<FileItem, Boolean> {
    override fun invoke(item: FileItem): Boolean {
        // Rebuilds the path list on every call; items that aren't Md5Model give a null path here.
        return deleteFiles.map { it.filePath }.contains((item as? Md5Model)?.filePath)
    }
}
