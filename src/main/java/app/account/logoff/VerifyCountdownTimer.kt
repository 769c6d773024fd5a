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

  /** The last tick or finish posted to the view; the fragment drops it when it stops the countdown. */
  var posted: Runnable? = null

  override fun onFinish() {
    fragment.binding.tvCountdown.post(CountdownFinishRunnable(this).also { posted = it })
  }

  override fun onTick(millisUntilFinished: Long) {
    fragment.binding.tvCountdown.post(CountdownTickRunnable(this, millisUntilFinished).also { posted = it })
  }
}
