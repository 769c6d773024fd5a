package com.welvavan.potato.utils

/**
 * 字符串判空
 */
object StringUtils {
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** The words a private message may not carry; the chat masks them before sending. */
    @JvmStatic val sensitiveWords: MutableList<String> = mutableListOf()

    /** Whether the text holds a sensitive word. */
    @JvmStatic fun contains(text: String): Boolean = sensitiveWords.any { it.isNotEmpty() && text.contains(it) }

    /** The text with each sensitive word replaced by the mark, once per character. */
    @JvmStatic fun mask(text: String, mark: String): String =
        sensitiveWords.filter { it.isNotEmpty() }.fold(text) { masked, word -> masked.replace(word, mark.repeat(word.length)) }
}
