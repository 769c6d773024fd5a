/*
 * Singleton Boolean callback; invoking it with either value does nothing.
 */
package app.capsule.dialog

/**
 * 空实现的布尔回调类
 */
object EmptyFlagReceiver : (Boolean) -> Unit {
    override fun invoke(hasResults: Boolean) {
    }
}
