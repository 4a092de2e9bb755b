/*
 * Defines two option lists as top-level properties. Each getter builds a fresh list on every read,
 * pairing a string resource and a drawable resource with a Type.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import com.caltabex.file.data.remover.cleaner.media.R

import java.util.ArrayList

/**
 * Six entries, in the order image, video, audio, document, contacts, other.
 */
val duplicateOptions: List<Info>
    get() {
        val list = ArrayList<Info>()
        list.add(Info(R.string.home_image, R.drawable.ic_home_image, Type.DUP_IMAGE))
        list.add(Info(R.string.home_video, R.drawable.ic_home_video, Type.DUP_VIDEO))
        list.add(Info(R.string.home_audio, R.drawable.ic_home_audio, Type.DUP_AUDIO))
        list.add(Info(R.string.home_document, R.drawable.ic_home_documents, Type.DUP_DOCUMENT))
        list.add(Info(R.string.home_contact, R.drawable.ic_home_contacs, Type.DUP_CONTACTS))
        list.add(Info(R.string.home_other_files, R.drawable.ic_home_other_files, Type.DUP_OTHER))

        return list
    }


/**
 * Three entries, in the order empty, cleaner, corrupt image.
 */
val essentialOption: List<Info>
    get() {
        val list = ArrayList<Info>()
        list.add(Info(R.string.home_empty, R.drawable.ic_home_empty, Type.EMPTY))
        list.add(Info(R.string.home_cleaner, R.drawable.ic_home_cleaner, Type.CLEANER))
        list.add(Info(R.string.home_corrupt_Image, R.drawable.ic_home_corrupt_image, Type.CORRUPT_IMAGE))
        return list
    }
