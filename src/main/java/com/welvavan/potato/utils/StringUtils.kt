package com.welvavan.potato.utils

/**
 * 字符串判空
 */
object StringUtils {
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
