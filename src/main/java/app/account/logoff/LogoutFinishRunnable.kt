/*
 * Runs when the countdown ends and calls the same doLogout as a manual click.
 */
package app.account.logoff

class LogoutFinishRunnable(private val timer: LogoutCountDownTimer) : Runnable {
    override fun run() {
        timer.fragment.doLogout()
    }
}
