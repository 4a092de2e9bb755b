/*
 * Sorts paths into photo, video, audio, document and other by extension, using fixed lowercase
 * sets, and pulls names, extensions and MIME types out of paths. Every receiver check goes through
 * lowerExtension. The plain functions renamed with @JvmName let Java call the same checks.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils

import android.webkit.MimeTypeMap
import java.io.File

// The extensions the app sorts into each type; a file with any other extension is an "other".
val photoExtensions = setOf(
    "bmp", "jpeg", "jpg", "nrw", "png", "cpt", "cr2", "crw", "dng", "dwg", "gif", "kdc", "orf",
    "pcd", "pic", "psd", "raw", "sr2", "srf", "tif", "tiff", "webp", "wpg"
)
/**
 * The sets are matched against the lowercased extension, so their entries must stay lowercase.
 */
val videoExtensions = setOf("3gp", "asf", "avi", "divx", "m4v", "mov", "mp4", "wmv", "xvid")
val audioExtensions = setOf("aac", "m4a", "mp3", "wav", "wma")
val documentExtensions = setOf(
    "chm", "csv", "doc", "docx", "pdf", "ppt", "pptx", "rtf", "txt", "xls", "xlsx", "xlt", "xltx"
)

/**
 * The folder part is cut first, so a dot in a folder name never counts: "/a.b/c" gives "" and
 * "/x/IMG.JPG" gives "jpg".
 */
private fun String.lowerExtension() = substringAfterLast('/').substringAfterLast('.', "").lowercase()

/** These decide a file's type from its extension alone, without reading the file. */
fun String.isImageFast(): Boolean = lowerExtension() in photoExtensions
fun String.isVideoFast(): Boolean = lowerExtension() in videoExtensions
fun String.isAudioFast(): Boolean = lowerExtension() in audioExtensions
fun String.isDocumentFast(): Boolean = lowerExtension() in documentExtensions
/**
 * A file with no extension is not an other; ".nomedia" has the extension "nomedia", so it is one.
 */
fun String.isOtherFast(): Boolean =
    lowerExtension().isNotEmpty() && !isImageFast() && !isVideoFast() && !isAudioFast() && !isDocumentFast()

@JvmName("isImage") fun isImageFast(path: String) = path.isImageFast()
@JvmName("isVideo") fun isVideoFast(path: String) = path.isVideoFast()
@JvmName("isAudio") fun isAudioFast(path: String) = path.isAudioFast()
@JvmName("isDocument") fun isDocumentFast(path: String) = path.isDocumentFast()
@JvmName("isOther") fun isOtherFast(path: String) = path.isOtherFast()

/** The last part of the path, for example "a.jpg" for "/x/y/a.jpg". */
fun String.getFilenameFromPath(): String = substringAfterLast('/')

@JvmName("filenameFromPath")
fun getFilenameFromPath(path: String): String = path.getFilenameFromPath()

/** The file's extension without the dot, or "" when it has none. */
fun getFilenameExtension(path: String): String = path.substringAfterLast('/').substringAfterLast('.', "")

/** The MIME type registered for the file's extension, or null when none is known. */
fun getMimeType(file: File): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
