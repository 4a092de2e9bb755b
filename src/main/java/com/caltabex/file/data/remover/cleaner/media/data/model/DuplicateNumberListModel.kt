package com.caltabex.file.data.remover.cleaner.media.data.model

/**
 * One set of contacts that share a number (or name, or email), and whether the set is selected
 * for merging.
 */
class DuplicateNumberListModel(
    var mNumberList: ArrayList<ContactModel> = ArrayList(),
    var isFileCheckBox: Boolean = false
)
