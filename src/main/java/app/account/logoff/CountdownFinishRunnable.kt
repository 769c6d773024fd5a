/*
 * Restores the countdown label when the verification timer ends: it is enabled again, shows the
 * get-code prompt and takes colorPotato.
 */
package app.account.logoff

import com.weltaza.voice.R

internal class CountdownFinishRunnable(private val timer: VerifyCountdownTimer) : Runnable {
  override fun run() {
    timer.fragment.binding.tvCountdown.isEnabled = true
    timer.fragment.binding.tvCountdown.text =
      timer.fragment.resources.getString(R.string.get_verification_code)
    timer.fragment.binding.tvCountdown.setTextColor(
      timer.fragment.resources.getColor(com.weltaza.voice.R.color.colorPotato)
    )
  }
}
