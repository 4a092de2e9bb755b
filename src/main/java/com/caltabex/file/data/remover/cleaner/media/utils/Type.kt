/*
 * Categories of duplicate, empty, cleaner and corrupt-image items, one constant each.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

enum class Type {
    DUP_IMAGE, DUP_VIDEO, DUP_AUDIO, DUP_DOCUMENT, DUP_CONTACTS, DUP_OTHER, EMPTY, CLEANER,CORRUPT_IMAGE
}
