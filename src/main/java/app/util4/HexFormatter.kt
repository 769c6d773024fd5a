/*
 * Formats one byte as two lowercase hex digits.
 */
package app.util4

/**
 * byte 转 hex
 */
object HexFormatter: (Byte) -> CharSequence{

    override fun invoke(byte: Byte) = byte.toHex()

    private fun Byte.toHex(): CharSequence {
        // Masking drops sign extension, so -1 gives ff; single digits are padded, so 10 gives 0a.
        val result = Integer.toHexString(0xFF and toInt())
        if (result.length == 1) {
            return "0$result"
        }
        return result
    }

}
