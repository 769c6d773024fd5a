/*
 * Runnable that triggers AppCore's report for the held instance when run.
 */
package app.base

class ReportRunnable(private val appCore: AppCore) : Runnable {
    override fun run() {
        AppCore.report(appCore)
    }
}
