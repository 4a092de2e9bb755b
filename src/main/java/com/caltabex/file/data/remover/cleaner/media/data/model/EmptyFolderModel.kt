/*
 * Pairs a nullable folder path with a checkbox flag, initially true.
 */
package com.caltabex.file.data.remover.cleaner.media.data.model

class EmptyFolderModel {
    var isCheckBox = true
    var path: String? = null
}
