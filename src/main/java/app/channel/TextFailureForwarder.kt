package app.channel

/**
 * Turns a plain failure text into callback(false, message).
 */
class TextFailureForwarder(
    private val callback: (Boolean, String?) -> Unit,
): (String) -> Unit {
    override fun invoke(message: String) {
        callback(false, message)
    }
}
