/*
 * Keeps the app running as a foreground service with a high-importance notification. The
 * companion's start and stop check a static isRunning flag before sending intents. onCreate sets
 * that flag after calling startForeground, and onDestroy clears it. On Android O and later, the
 * notification channel is created on demand. Tapping the notification opens MainActivity with a
 * fromFloatBall extra.
 */
package com.weltaza.voice.FloatBall.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.R

class ForegroundService : Service() {
    companion object {
        //服务是否正在运行，判断正在重复启动服务
        private var isRunning = false

        /**
         * The flag turns true only once onCreate runs, so repeated calls made before that still
         * send intents.
         */
        fun start(context: Context) {
            if (isRunning()) {
                return
            }
            val intent = Intent(context, ForegroundService::class.java)
            // From API 26 onward, a service started this way must call startForeground promptly,
            // and onCreate does so.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }

        }

        /**
         * Lets outside code overwrite the flag, which start and stop then trust.
         */
        fun setRunning(running: Boolean) {
            isRunning = running
        }

        /**
         * When the flag is false, this does nothing, even if the service is actually alive.
         */
        fun stop(context: Context) {
            if (!isRunning()) {
                return
            }
            val stopIntent = Intent(context, ForegroundService::class.java)
            context.stopService(stopIntent)
        }

        fun isRunning(): Boolean {
            return isRunning
        }
    }

    /**
     * Binding is not offered, so the service is only used through start and stop.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    //创建通知
    private fun createNotification(): Notification {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager

            // The id of the channel.
            val id = "game_voice_id"
            // The user-visible name of the channel.
            val name: CharSequence = "default"

            val importance = NotificationManager.IMPORTANCE_HIGH
            // The safe cast yields null if the system service has another type, and then no
            // channel is created.
            if (mNotificationManager!=null){

            // The channel is created only when it is missing, so later calls reuse the existing
            // one.
            if (mNotificationManager.getNotificationChannel(id)==null){
                val mChannel = NotificationChannel(id, name, importance)
                mNotificationManager.createNotificationChannel(mChannel)
            }
            }

        }

        // This must equal the channel id created above for the notification to land in that
        // channel on O and later.
        val CHANNEL_ID="game_voice_id"
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fromFloatBall",true)
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent is reused
        // with its extras replaced.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("薯片语音")
                .setContentText("薯片语音正在运行...")
                .setTicker("Hello...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1)
                .setContentIntent(pendingIntent)
                .build()

        // Plain assignment rather than OR leaves only FLAG_AUTO_CANCEL in the flags field.
        notification.flags=Notification.FLAG_AUTO_CANCEL
        return notification
    }

    override fun onCreate() {
        super.onCreate()
        // 110 is the notification id that ties the notification to this service.
        startForeground(110, createNotification())

        isRunning = true
    }

    override fun onDestroy() {

        // Passing true also removes the notification.
        stopForeground(true)
        // Clearing the flag lets a later start launch the service again.
        isRunning = false
        super.onDestroy()

    }

}
