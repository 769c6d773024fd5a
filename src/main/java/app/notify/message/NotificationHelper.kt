/*
 * Builds auto-cancelling notifications on a channel described by NotifyChannel, optionally with a
 * large icon, and can clear all of the app's notifications. Each builder calls createChannel
 * first, so the channel exists before the notification is posted on API 26 and later. Below that
 * level there are no channels, and the builder's own sound and priority settings apply instead.
 */
package app.notify.message

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notify.channel.NotifyChannel
import com.weltaza.voice.R

fun cancelAllNotifications(context: Context) {
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
}

fun createChannel(context: Context, channel: NotifyChannel) {
    // NotificationChannel exists only from API 26, so on older systems this function does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = NotificationChannel(channel.channelId, channel.name, channel.importance)
        notificationChannel.description = channel.description
        notificationChannel.setSound(channel.sound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        notificationChannel.vibrationPattern = channel.vibrate
        val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManagerCompat.createNotificationChannel(notificationChannel)
    }
}

fun buildNotification(context: Context, channel: NotifyChannel, title: String, content: String): Notification {
    // This runs on every build, and registering an id that already exists does not fail, so
    // repeated calls are accepted.
    createChannel(context, channel)
    return NotificationCompat.Builder(context, channel.channelId)
            .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
            .setContentTitle(title)
            .setContentText(content)
            .setSound(channel.sound)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()
}

/**
 * A null bitmap leaves the notification without a large icon, the same as buildNotification.
 */
fun buildNotificationWithBitmap(context: Context, channel: NotifyChannel, title: String, content: String, bitmap: Bitmap?): Notification {
    createChannel(context, channel)
    return NotificationCompat.Builder(context, channel.channelId)
            .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
            .setLargeIcon(bitmap)//BigIcon
            .setContentTitle(title)
            .setContentText(content)
            .setSound(channel.sound)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()
}
