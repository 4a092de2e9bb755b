/*
 * Mutable holder for one group of duplicate items; the item list stays null until assigned.
 */
package com.caltabex.file.data.remover.cleaner.media.model

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model as ItemDuplicateModel

class IndividualGroupModel {
    var groupTag = 0
    var groupExtension: String? = null
    var individualGrpOfDupes: List<ItemDuplicateModel>? = null
    var isCheckBox = false
}
