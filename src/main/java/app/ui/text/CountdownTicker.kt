/*
 * Counts down over the given span and posts tick and finish tasks through view.post, so the text
 * changes run on the view's UI thread.
 */
package app.ui.text

import android.os.CountDownTimer
import com.welvavan.potato.view.CountdownTextView

/**
 * 倒计时计时器
 */
class CountdownTicker(
    val view: CountdownTextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        view.post(CountdownFinishTask(this))
    }

    override fun onTick(millisUntilFinished: Long) {
        view.post(CountdownTickTask(this, millisUntilFinished))
    }
}
