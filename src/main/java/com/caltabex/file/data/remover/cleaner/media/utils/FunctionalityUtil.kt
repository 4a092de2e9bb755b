/*
 * Shared helpers. They format a byte count as a value and a unit, find writable external mount
 * points by parsing the output of the mount command, and load a drawable resource into an
 * ImageView with Glide while swapping its visibility with a companion view.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltabex.file.data.remover.cleaner.media.R

import java.util.HashSet
import java.util.Locale

/**
 * Divides by 1024 at most three times to pick B, KB, MB or GB. For example, 1536.0 gives 1.50 with
 * the KB string, 1023.0 stays 1023.00 in B, and anything past GB keeps growing in GB.
 */
@SuppressLint("DefaultLocale")
fun getDataSizeWithPrefix(context: Context, size: Double): Pair<String, String> {
    val kb = 1024
    var scaledSize = size
    var unit = context.getString(R.string.b)
    if (scaledSize >= kb) {
        scaledSize /= kb
        unit = context.getString(R.string.kb)
        if (scaledSize >= kb) {
            scaledSize /= kb
            unit = context.getString(R.string.mb)
            if (scaledSize >= kb) {
                scaledSize /= kb
                unit = context.getString(R.string.gb)
            }
        }
    }
    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
    return Pair(String.format(Locale.ENGLISH, "%.2f", scaledSize), unit)
}

/**
 * Keeps lines that show vold, then a FAT, NTFS, exFAT or ext file system, then rw, and skips any
 * line mentioning asec. From each kept line it collects every field that starts with a slash and
 * has no vold in it. If running or reading the command fails, the error is printed and whatever
 * was read is still parsed, so the set may be empty.
 */
fun getExternalMounts(): HashSet<String> {
    val out = HashSet<String>()
    var mountOutput = ""
    try {
        val process = ProcessBuilder().command("mount")
            .redirectErrorStream(true).start()
        val inputStream = process.inputStream
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } != -1) {
            mountOutput = mountOutput + String(buffer, 0, read)
        }
        inputStream.close()
        // Waited for only once its output is read, so a long listing cannot fill the pipe and
        // stall the command.
        process.waitFor()
    } catch (e: Exception) {
        e.printStackTrace()
    }

// parse output
    val lines: Array<String> =
        mountOutput.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (line in lines) {
        if (!line.lowercase(Locale.ROOT).contains("asec")) {
            if (line.matches(
                    "(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*".toRegex()
                )
            ) {

                val fields =
                    line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (field in fields) {
                    // For example, in the line /dev/block/vold/179:1 /mnt/media_rw/X vfat rw, only
                    // /mnt/media_rw/X is kept.
                    if (field.startsWith("/")) {
                        if (!field.lowercase(Locale.ROOT).contains("vold")) out.add(field)
                    }
                }
            }
        }
    }

    return out
}


/**
 * Uses the home image drawable as placeholder, error image and thumbnail. On either success or
 * failure the listener hides view, if one is given, and shows imageView. Returning false lets
 * Glide still set the result or error drawable on the target.
 */
fun Context.loadImage(resId: Int, imageView: ImageView,view: View?) {
    val imageReq = R.drawable.ic_home_image
    val myThumbnailRequest: RequestBuilder<Drawable> = Glide.with(this).load(imageReq)
    Glide.with(this).load(resId)
        .placeholder(imageReq)
        .error(imageReq)
        .thumbnail(myThumbnailRequest)
        .centerInside().listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean): Boolean {
                view?.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean): Boolean {
                view?.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                return false
            }

        })
        .into(imageView)
}
