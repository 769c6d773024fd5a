package app.notify.channel

import android.net.Uri

/**
 * 通知栏中的渠道配置
 */
data class NotifyChannel(
    val channelId: String,
    val name: CharSequence,
    val description: String? = null,
    val importance: Int,
    val vibrate: LongArray? = null,
    val sound: Uri? = null
)
