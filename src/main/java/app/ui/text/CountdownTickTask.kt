/*
 * Shows the countdown label plus whole remaining seconds; for example, 4999 ms displays as 4s.
 */
package app.ui.text

import com.weltaza.voice.R

/**
 * 倒计时滴答任务
 */
class CountdownTickTask(
    private val ticker: CountdownTicker,
    private val millisUntilFinished: Long
) : Runnable {
    override fun run() {
        ticker.view.text = "${ticker.view.resources.getText(R.string.cdv_countdown)} ${millisUntilFinished / 1000}s"
    }
}
