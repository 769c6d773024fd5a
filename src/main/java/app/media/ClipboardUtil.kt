@file:JvmName("ClipboardUtil")

package app.media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.config2.AppConfig

/**
 * 复制文本内容到剪贴板
 * @param content 要复制的文本内容
 */
fun copyText(content: String) {
    // Every copy uses this same fixed label, and each setPrimaryClip call replaces whatever clip
    // was there before.
    copyToClipboard("文本复制", content)
}

/**
 * 复制到剪贴板的核心方法
 * @param label 剪贴数据的标签，用于区分不同内容
 * @param content 要复制的文本内容
 */
fun copyToClipboard(label: String, content: String) {
    // 获取系统剪贴板服务
    val clipboard = AppConfig.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建剪贴数据对象
    val clip = ClipData.newPlainText(label, content)
    // 设置到剪贴板
    clipboard.setPrimaryClip(clip)
}
