/*
 * Customizes how Umeng push messages are handled. Pass-through messages go to
 * PushManager.customMessageCallback on the main thread. Notification messages first set foreground
 * display and sound handling, then reach getNotification. getNotification builds the notification
 * on a channel chosen from the message's parsed sound.
 */
package app.environment.mapping

import android.app.Notification
import android.content.Context
import app.notify.channel.chatChannel
import app.notify.channel.operationChannel
import app.notify.message.buildNotification
import app.notify.message.buildNotificationWithBitmap
import app.notify.message.parseSound
import app.notify.sound.SoundManager
import com.welvavan.potato.umeng.manager.ForegroundNotifyManager
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage

internal class UmengPushMessageHandler(private val pushAgent: PushAgent) : UmengMessageHandler() {

    /**
     * 处理自定义透传消息 -- 将 pushType 与 custom 在主线程转发给回调
     */
    override fun dealWithCustomMessage(context: Context?, message: UMessage?) {
        // Drops the message unless it has both a custom payload and a pushType extra, so no
        // callback is posted when either is missing.
        message ?: return
        val pushType: String? = message.extra?.get("pushType")
        message.custom ?: return
        pushType ?: return
        PushManager.runOnMainThread(CustomMessageAction(pushType, message))
    }

    /**
     * 处理通知展示 -- 设置前台通知开关并交给 SoundManager 处理
     */
    override fun dealWithNotificationMessage(context: Context, message: UMessage) {
        // Foreground display is set per message from its extras before the superclass shows the
        // notification.
        pushAgent.setNotificaitonOnForeground(
            ForegroundNotifyManager.isOpenForegroundNotify(message.extra)
        )
        SoundManager.handleMessage(message)
        super.dealWithNotificationMessage(context, message)
    }

    /**
     * 构建 notification -- 聊天消息使用聊天渠道，msgType 为 0 时附带图片
     */
    override fun getNotification(context: Context, message: UMessage): Notification {
        val channel = if (parseSound(message).isChat())
            chatChannel
        else
            operationChannel

        // A missing msgType becomes -1 and takes the plain branch. A non-numeric value throws
        // NumberFormatException here.
        when (message.extra?.get("msgType")?.toInt() ?: -1) {
            0 -> {
                // With no imageUrl the bitmap is null. Otherwise the image is downloaded and
                // decoded on the calling thread before the notification is returned.
                val bitmap = message.extra?.get("imageUrl")?.let { PushManager.loadBitmap(it) }
                return buildNotificationWithBitmap(
                    context, channel, message.title ?: "", message.text ?: "", bitmap
                )
            }
            else -> return buildNotification(
                context, channel, message.title ?: "", message.text ?: ""
            )
        }
    }
}
