/*
 * Creates a new DatabaseExecutor per call; DatabaseProxy uses it as its lazy initializer.
 */
package app.chat.db

object ExecutorFactory : Function0<DatabaseExecutor> {
    override fun invoke(): DatabaseExecutor {
        return DatabaseExecutor()
    }
}
