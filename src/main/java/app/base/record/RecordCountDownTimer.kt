/*
 * Adapts Android's CountDownTimer so its tick and finish behaviour come from lambdas; the base
 * timer runs for shorterDuration and passes the remaining milliseconds to each tick.
 */
package app.base.record

import android.os.CountDownTimer

class RecordCountDownTimer(
    private val tickListener: (Long) -> Unit,
    private val finishListener: () -> Unit,
    private val duration: Long,
    shorterDuration: Long,
    countDownInterval: Long,
) : CountDownTimer(shorterDuration, countDownInterval) {

    override fun onFinish() {
        finishListener.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        tickListener.invoke(millisUntilFinished)
    }
}
