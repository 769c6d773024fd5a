/*
 * Uploads logs through LoggerDelegate when invoked; InitDbAction schedules it after login.
 */
package app.callback

import app.logging.LoggerDelegate

object MediaPlayerManager: ()->Unit{
    override fun invoke() {
        LoggerDelegate.upload()
    }
}
