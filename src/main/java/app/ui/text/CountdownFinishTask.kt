/*
 * Posted when the countdown ends; returns the ticker's view to its normal state.
 */
package app.ui.text

/**
 * 倒计时完成任务
 */
class CountdownFinishTask(private val ticker: CountdownTicker) : Runnable {
    override fun run() {
        ticker.view.toNormalStateOf()
    }
}
