/*
 * Mutable settings read by the picker each time it opens a folder. The fields are @JvmField, so
 * Java sets them directly.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.filepicker.model

import java.io.File

/**
 * What [com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view.FilePickerDialog] lists
 * and lets the user mark.
 */
class DialogProperties {
    /** 0: one entry can be marked at a time; 1: several. */
    @JvmField
    var selection_mode = 0

    /** 0: files are marked; 1: folders are marked, and only folders are listed. */
    @JvmField
    var selection_type = 0

    /** The top folder: browsing never goes above it. */
    @JvmField
    var root = File("/mnt")

    /** Where browsing starts, when it lies inside [root]; otherwise it starts at [root]. */
    @JvmField
    var offset = File("/mnt")

    /**
     * False leaves out every entry for which File.isHidden is true.
     */
    @JvmField
    var show_hidden_files = false
}
