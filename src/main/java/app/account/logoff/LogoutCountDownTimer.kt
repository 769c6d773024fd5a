/*
 * Counts down to an automatic logout. Each tick and the final finish post a runnable to the logout
 * label, so the text update and the logout run through that view's queue.
 */
package app.account.logoff

import android.os.CountDownTimer
import com.welvavan.potato.fragment.LogoutFragment

class LogoutCountDownTimer(val fragment: LogoutFragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.tvLogout.post(LogoutTickRunnable(this, millisUntilFinished))
    }

    override fun onFinish() {
        fragment.binding.tvLogout.post(LogoutFinishRunnable(this))
    }
}
