/*
 * Defines two notification channel presets, each exposed through a read-only property whose getter
 * returns the same private instance.
 */
package app.notify.channel

import android.app.NotificationManager
import android.provider.Settings

val operationChannel: NotifyChannel
    get() = OPERATION_CHANNEL

private val OPERATION_CHANNEL = NotifyChannel(
    "10001",
    "运营消息",
    "主要用来推送一些活动、推荐房间等",
    NotificationManager.IMPORTANCE_DEFAULT,
    sound = Settings.System.DEFAULT_NOTIFICATION_URI
)


val chatChannel: NotifyChannel
    get() = CHAT_CHANNEL

/**
 * No sound is given here, so this preset keeps the null default.
 */
private val CHAT_CHANNEL = NotifyChannel(
    "10002", "聊天消息", "主要用来推送私聊消息，订单消息等",
    NotificationManager.IMPORTANCE_DEFAULT)
