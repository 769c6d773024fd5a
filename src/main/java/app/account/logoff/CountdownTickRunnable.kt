/*
 * Shows the seconds left on the countdown label for one timer tick.
 */
package app.account.logoff

internal class CountdownTickRunnable(
  private val timer: VerifyCountdownTimer,
  private val millisUntilFinished: Long
) : Runnable {
  override fun run() {
    // Integer division plus one: 4200 ms shows 5s, 999 ms shows 1s.
    timer.fragment.binding.tvCountdown.text = "${timer.fragment.resources.getText(com.weltaza.voice.R.string.countdown)} ${millisUntilFinished / 1000 + 1}s"
  }
}
