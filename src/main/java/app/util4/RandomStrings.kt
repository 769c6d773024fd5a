/*
 * Builds random strings from a 64-character alphabet of letters, digits, '-' and '_'.
 */
package app.util4

import java.util.Random

object RandomStrings {

    private val random= Random();

    /**
     * 生成随机字符串
     * @param length 生成的随机字符串的长度
     * @param character 不为空时用该字符填充最后3位
     */
    fun generate(length: Int, character: Char? = null): String {
        val buffer = StringBuffer()
        for (i in 0 until length) {
            // Indices above length - 4 are the last three, so for length 5 the indices 2, 3 and 4
            // get the character; for lengths under 4, every position gets it.
            if (i > length - 4 && character != null) {
                buffer.append(character)
            } else {
                buffer.append(ALPHABET[random.nextInt(alphabetSize())])
            }
        }
        return buffer.toString()
    }

    /**
     * 字符串符号大小
     */
    private fun alphabetSize() = ALPHABET.length

    /**
     * 字符符号集合
     */
    private const val ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_"
}
