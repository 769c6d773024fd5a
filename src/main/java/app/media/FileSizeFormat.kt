package app.media

import java.text.DecimalFormat

/**
 * 格式化文件大小显示
 *
 * 将字节数转为可读的 B / KB / MB 单位。
 *
 * @param fileS 字节数
 * @return 格式化后的大小字符串（如 "1.23MB"）
 */
fun formatSize(fileS: Long): String {
    val bu = 1024L
    return if (fileS >= bu) {
        // kb is whole kilobytes: 1,048,575 bytes gives kb 1023 and prints "1024.00KB", while
        // 1,048,576 prints "1.00MB".
        val kb = fileS / bu
        if (kb >= bu) {
            // DecimalFormat follows the default locale, so the separator may be a comma.
            DecimalFormat("0.00").format(kb.toFloat() / 1024) + "MB"
        } else {
            DecimalFormat("0.00").format(fileS.toFloat() / 1024) + "KB"
        }
    } else {
        "${fileS}B"
    }
}
