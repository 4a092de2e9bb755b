package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils

/**
 * Image files BitmapFactory can decode on every supported version, the only ones the
 * corrupted-image scan can judge.
 */
fun isImageFastNew(path: String): Boolean =
    path.substringAfterLast('.', "").lowercase() in arrayOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
