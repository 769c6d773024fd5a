/*
 * Executor for database work, with write, read and task entry points, started by name.
 */
package app.chat.db

import java.util.concurrent.Executor

interface DbExecutor : Executor {

    fun postWrite(block : () -> Unit)

    fun postRead(block : () -> Unit)

    fun postTask(block: () -> Unit)

    fun start(name : String)
}
