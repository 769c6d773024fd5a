package app.account.logoff

import android.os.CountDownTimer
import com.welvavan.potato.fragment.VerifyCodeFragment

/**
 * Callbacks post to the countdown view so its UI changes run on that view's thread.
 */
internal class VerifyCountdownTimer(
  val fragment: VerifyCodeFragment,
  millisInFuture: Long,
  countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

  override fun onFinish() {
    fragment.binding.tvCountdown.post(CountdownFinishRunnable(this))
  }

  override fun onTick(millisUntilFinished: Long) {
    fragment.binding.tvCountdown.post(CountdownTickRunnable(this, millisUntilFinished))
  }
}
