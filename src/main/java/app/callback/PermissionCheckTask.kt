/*
 * On devices below API 31, cleans the crash directory with LogReporter as its line listener.
 */
package app.callback

import app.util.io.FileCleaner
import app.util2.CachePaths
import app.util3.AndroidVersion

object PermissionCheckTask : Runnable {
    override fun run() {
        if (!AndroidVersion.isApiAtLeast31()) {
            FileCleaner.clean(CachePaths.getCrashDir(), LogReporter, true)
        }
    }
}
