/*
 * Holds shared coroutine contexts for the IO, default and main dispatchers, each carrying a name,
 * the same exception handler and one supervisor job, so a failing child does not cancel its
 * siblings.
 */
package app.util2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutines {

    const val TAG = "AppCoroutine"

    /**
     * Shared by all three contexts, so cancelling it would cancel every coroutine started with any
     * of them.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * The JVM getter is renamed so it does not clash with the explicit getHandler function.
     */
    @get:JvmName("handlerElement")
    val handler: CoroutineExceptionHandler = CoroutineErrorHandler()
    val ioContext = Dispatchers.IO + CoroutineName("FS-IO") + handler + supervisorJob

    private val defaultContext =
        Dispatchers.Default + CoroutineName("FS-Default") + handler + supervisorJob
    private val mainContext = Dispatchers.Main + CoroutineName("FS-Main") + handler + supervisorJob

    fun getIo() = ioContext

    fun getIO() = ioContext

    /**
     * Renamed for the same reason, since the default getter would clash with getIo.
     */
    @get:JvmName("ioElement")
    val io get() = ioContext

    fun getMain() = mainContext

    fun getDefault() = defaultContext

    fun getHandler() = handler
}
