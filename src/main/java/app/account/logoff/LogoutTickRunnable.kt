/*
 * Sets the logout label to the logout text followed by the remaining seconds.
 */
package app.account.logoff

import com.weltaza.voice.R

class LogoutTickRunnable(private val timer: LogoutCountDownTimer, private val millisUntilFinished: Long) : Runnable {
    override fun run() {
        // Integer division plus one never shows 0s. For example, 4500 ms left shows 5s and 999 ms
        // shows 1s.
        timer.fragment.binding.tvLogout.text = "${timer.fragment.resources.getText(R.string.lo_logout)} (${millisUntilFinished/1000+1}s)"
    }
}
