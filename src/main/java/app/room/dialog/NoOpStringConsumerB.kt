/*
 * Ignores the string it gets; usable wherever a (String) -> Unit is required.
 */
package app.room.dialog

/**
 * 字符串回调的空实现
 */
object NoOpStringConsumerB : (String) -> Unit {
    override fun invoke(text: String) {}
}
