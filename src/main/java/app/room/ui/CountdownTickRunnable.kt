/*
 * UI-thread step of the countdown. It shows the formatted time, and once the shared remaining
 * value reaches zero or below, it hides the countdown layout, then cancels and clears the shared
 * Timer.
 */
package app.room.ui

import android.view.View

class CountdownTickRunnable(
    val timerTask: CountdownTimerTask,
    val timeText: String
) : Runnable {
    override fun run() {
        timerTask.roomActivity.countdownText.text = "整顿倒计时：" + timeText
        if (timerTask.remainingSeconds.element <= 0) {
            timerTask.roomActivity.countdownLayout.visibility = View.GONE
            try {
                timerTask.timerRef.element!!.cancel()
            } catch (e: Exception) {
            }
            timerTask.timerRef.element = null
        }

    }
}
