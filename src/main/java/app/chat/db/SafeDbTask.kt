/*
 * Runs a block against DatabaseProxy, logging any Exception instead of letting it escape to the
 * running thread.
 */
package app.chat.db

import android.util.Log

class SafeDbTask(
        private val block: DatabaseProxy.() -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            block(DatabaseProxy)
        }catch (exc : Exception){
            Log.e("DatabaseProxy", "db error failed to execute db write task", exc)
        }
    }
}
