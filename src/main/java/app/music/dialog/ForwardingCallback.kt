/*
 * Passes each received string unchanged to the wrapped function.
 */
package app.music.dialog

/**
 * 将消息转发给包装的回调
 */
internal class ForwardingCallback(private val callback: (String) -> Unit) :
    (String) -> Unit {

    override fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
