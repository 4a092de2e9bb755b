/*
 * Static helpers for the duplicate screens, callable from Java through @JvmStatic. They delete a
 * file and update the media store, read an image's size, a media file's play length and a file's
 * modification time, and post the reward notification. None of them keeps state between calls, and
 * the reward notification always uses the same channel and notification id.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.caltabex.file.data.remover.cleaner.media.R
import java.io.File

object GlobalVarsAndFunctions {
    private const val TAG = "GlobalVarsAndFunctions"
    private const val REWARD_CHANNEL_ID = "reward"

    /**
     * Deletes the file at path and tells the media store it is gone. A file that cannot be deleted
     * stays, and the user is told on the activity's UI thread.
     */
    @JvmStatic
    fun deleteFile(activity: Activity, context: Context, path: String?) {
        // A null path returns at once, with no delete and no message.
        val file = File(path ?: return)
        if (file.delete()) {
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        } else {
            Log.e(TAG, "deleteFile: not deleted $path")
            // Posted through runOnUiThread, so a caller on a worker thread can still show the
            // toast.
            activity.runOnUiThread {
                Toast.makeText(context, context.getString(R.string.duplicate_not_deleted, file.name), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** "width x height" read from the image header; "-1 x -1" when it is not a decodable image. */
    @JvmStatic
    fun getImageResolution(path: String): String {
        val options = BitmapFactory.Options()
        // Only the header is read: no pixels are decoded, and just outWidth and outHeight are
        // filled.
        options.inJustDecodeBounds = true
        try {
            File(path).inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            Log.e(TAG, "getImageResolution: ${e.message}")
        }
        return "${options.outWidth} x ${options.outHeight}"
    }

    /** Play length of an audio or video file as "mm:ss", or "hh:mm:ss" from one hour on. */
    @JvmStatic
    fun getVideoDuration(context: Context, path: String): String {
        val retriever = MediaMetadataRetriever()
        // Any failure, or a missing duration, counts as 0 and so reads 00:00.
        val millis = try {
            retriever.setDataSource(context, android.net.Uri.fromFile(File(path)))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // Released in every case, so the retriever's native resources are freed.
            retriever.release()
        }
        val seconds = millis / 1000
        // 3725000 ms is 3725 s, which gives 01:02:05; 125000 ms is 125 s, which gives 02:05.
        return if (seconds >= 3600) String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /** Last-modified time of the file in milliseconds since the epoch. */
    @JvmStatic
    fun getDateAndTime(path: String): Long = File(path).lastModified()

    /** Tells the user the rewarded delete has been unlocked. */
    @JvmStatic
    fun sendRewardNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0 on and are required there; creating the same id
        // again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(REWARD_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, REWARD_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.duplicate_reward_earned))
            .setAutoCancel(true)
            .build()
        // The id comes from the channel name, so each new reward notification replaces the one
        // before.
        manager.notify(REWARD_CHANNEL_ID.hashCode(), notification)
    }
}
