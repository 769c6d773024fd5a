/*
 * Singleton Boolean callback that ignores its argument and has no effect.
 */
package app.capsule.dialog

/**
 * 空实现的布尔回调类
 */
object EmptyFlagListener : (Boolean) -> Unit {
    override fun invoke(hasResult: Boolean) {
    }
}
