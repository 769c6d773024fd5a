/*
 * Closes and drops DatabaseProxy's database, clears its init flag so later DAO access reopens it,
 * clears ChatInfoSyncTask.waiting, then runs onClose.
 */
package app.chat.db

import android.util.Log

class CloseDbTask(private val onClose:(()->Unit)?) : Function0<Unit> {
    override fun invoke() {
        DatabaseProxy.apply {
            appDatabase?.close()
            appDatabase = null
            isInit = false
            ChatInfoSyncTask.waiting.clear()
            onClose?.invoke()
        }
        Log.i("DatabaseProxy", "db have bean closed")
    }
}
