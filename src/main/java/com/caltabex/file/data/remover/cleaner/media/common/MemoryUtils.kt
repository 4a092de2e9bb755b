/*
 * Reports device RAM and the storage of the data partition, either as raw byte counts or as
 * readable strings. Every string variant passes its byte count through getReadableFileSize, which
 * never returns null, so the !! assertions do not throw. Storage figures come from StatFs block
 * counts multiplied by block size, and RAM figures come from ActivityManager.MemoryInfo.
 */
package com.caltabex.file.data.remover.cleaner.media.common

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.annotation.RequiresApi
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun getTotalROM(): String {
    return getReadableFileSize(getTotalROMSize())!!
}

fun getFreeROM(): String {
    return getReadableFileSize(getAvailableROMSize())!!
}

fun getUsedROM(): String {
    return getReadableFileSize(getTotalROMSize() - getAvailableROMSize())!!
}

fun getTotalROMSize(): Long {
    val stat = StatFs(Environment.getDataDirectory().path)
    val blockSize = stat.blockSize
    val totalBlocks = stat.blockCount
    // Widening to Long before multiplying keeps large partitions from overflowing Int arithmetic.
    return totalBlocks.toLong() * blockSize
}

fun Context.getTotalRamMemorySize(): Long {
    val mi = ActivityManager.MemoryInfo()
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager;
    activityManager.getMemoryInfo(mi)
    return mi.totalMem
}

fun Context.getAvailableRamMemorySize(): Long {
    val mi = ActivityManager.MemoryInfo()
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    activityManager.getMemoryInfo(mi)
    return mi.availMem
}

fun Context.getFreeRAM(): String {
    return getReadableFileSize(getAvailableRamMemorySize())!!

}

fun Context.getTotalRAM(): String {
    return getReadableFileSize(getTotalRamMemorySize())!!

}

fun Context.getUsedRAM(): String {
    // Total and available come from two separate getMemoryInfo calls, so the difference combines
    // two snapshots.
    return getReadableFileSize(getTotalRamMemorySize() - getAvailableRamMemorySize())!!

}


fun getAvailableROMSize(): Long {
    val stat = StatFs(Environment.getDataDirectory().path)
    val blockSize = stat.blockSize
    // availableBlocks counts only blocks usable by apps, so used space derived from it includes
    // blocks reserved for the system.
    val freeBlocks = stat.availableBlocks
    return freeBlocks.toLong() * blockSize
}

/**
 * The Long block getters used here exist only from API 18, which the annotation enforces.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
fun getUsedMemory(): String? {
    val stat = StatFs(Environment.getDataDirectory().path)
    val blockSize = stat.blockSizeLong
    val totalBlocks = stat.blockCountLong
    val freeBlocks = stat.availableBlocksLong
    val usedBlocks = totalBlocks - freeBlocks
    return getReadableFileSize(blockSize * usedBlocks)
}

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
fun getTotalInternalMemorySize(): String? {
    val stat = StatFs(Environment.getDataDirectory().path)
    val blockSize = stat.blockSizeLong
    val totalBlocks = stat.blockCountLong
    return getReadableFileSize(blockSize * totalBlocks)
}

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
fun getAvailableInternalMemorySize(): String? {
    val stat = StatFs(Environment.getDataDirectory().path)
    val blockSize = stat.blockSizeLong
    val freeBlocks = stat.availableBlocksLong
    return getReadableFileSize(blockSize * freeBlocks)
}

fun getReadableFileSize(size: Long): String? {
    return try {
        if (size <= 0) return "0 KB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB","PB")
        // digitGroups is the floor of log base 1024 of size. For 1536 it is 1, giving 1536 / 1024
        // = 1.5 and "1.5 KB". Sizes of 1024^6 bytes or more index past PB, and the caught
        // exception then yields an empty string.
        val digitGroups =(log10(size.toDouble()) / log10(1024.0)).toInt()
        DecimalFormat("#,##0.##").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
