/*
 * Small file helpers: readable size text, a content hash that tells equal files apart, and the
 * removable card root. The size and card-root helpers come in two forms: one with a receiver, and
 * a plain one renamed with @JvmName for Java callers.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension

import android.content.Context
import android.os.Environment
import java.io.FileInputStream
import java.security.MessageDigest
import com.caltabex.file.data.remover.cleaner.media.common.getReadableFileSize as readableSize

/**
 * Byte count as text with the largest fitting unit, for example "1.5 MB"; 0 and below read "0 KB".
 */
@JvmName("readableFileSize")
fun getReadableFileSize(size: Long): String = readableSize(size)!!

fun Long.getReadableFileSize(): String = readableSize(this)!!

/**
 * MD5 of the file's bytes as 32 lowercase hex digits. A file that cannot be read gets its own path
 * instead, so it matches no other file.
 */
fun getMD5ValueOfFile(path: String): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        // Reads in 8 KB chunks, so memory stays fixed whatever the file size; only the bytes
        // actually read in each chunk are hashed.
        FileInputStream(path).use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // %02x keeps leading zeros and shows each byte unsigned: byte 10 gives 0a and byte -1
        // gives ff.
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        path
    }
}

/**
 * Root of a removable SD card, taken from the app's external files folders (the first one is the
 * built-in storage), or null when there is none.
 */
fun Context.getSDCardPathM(): String? {
    for (dir in getExternalFilesDirs(null).drop(1)) {
        if (dir != null && Environment.isExternalStorageRemovable(dir)) {
            // For /storage/card/Android/data/app/files this keeps /storage/card.
            return dir.absolutePath.substringBefore("/Android/data")
        }
    }
    return null
}

@JvmName("sdCardPathM")
fun getSDCardPathM(context: Context): String? = context.getSDCardPathM()
