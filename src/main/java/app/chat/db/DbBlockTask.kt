/*
 * Runs a block with DatabaseProxy as receiver, as a queueable task.
 */
package app.chat.db

class DbBlockTask(
        private val block: DatabaseProxy.() -> Unit
) : () -> Unit {
    override fun invoke() {
        DatabaseProxy.block()
    }
}
