/*
 * Function that returns this process's name by asking AppCore with the current pid.
 */
package app.base

import android.os.Process

class ProcessNameSupplier(private val appCore: AppCore) : () -> String {
    override fun invoke(): String {
        return AppCore.getProcessName(appCore, Process.myPid())
    }
}
