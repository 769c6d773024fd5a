/*
 * Drops calls that arrive within duration milliseconds of the last one that ran; subclasses put
 * their work in onThrottled.
 */
package app.ui.adapter

/**
 * 限制执行频率的回调基类，两次执行间隔不小于 duration（默认 1 秒）
 */
abstract class ThrottledConsumer<T>(
    val duration: Long = 1000L
) : Consumer<T> {
    private var lastTime: Long = 0
    override fun accept(value: T) {
        val nowTime = System.currentTimeMillis()
        // With duration 1000 and a run at 5000, a call at 5600 is dropped and one at 6000 runs;
        // lastTime starts at 0, so the first call runs.
        if (nowTime - lastTime >= duration) {
            lastTime = nowTime
            onThrottled(value)
        }
    }
    abstract fun onThrottled(value: T)
}
