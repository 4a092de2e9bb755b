/*
 * Turns incoming FCM messages that carry a notification block into a system notification that
 * opens MainActivity when tapped. onMessageReceived filters the message, and showNotification
 * builds and posts it on a high-importance channel; onNewToken only logs the new token.
 */
package com.caltabex.file.data.remover.cleaner.media.utils.firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val notificationChannelId = "100"


    private fun showNotification(title: String?, body: String?) {


        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means the tap intent can be sent only once;
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8 on; creating a channel again with an existing id
        // keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Channel human readable title"
            val channel = NotificationChannel(
                notificationChannelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)

            builder.setChannelId(notificationChannelId)
        }

        // The fixed id 0 makes each new message replace the one still shown.
        notificationManager.notify(0, builder.build())
    }

    @SuppressLint("LongLogTag")
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Data-only messages show nothing here. While the app is in the background, Firebase shows
        // notification messages itself without calling this method.
        if (message.notification != null) {
            showNotification(message.notification?.title, message.notification?.body)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("FirebaseMessagingService", "onNewToken: token $token")
    }
}
