/*
 * Runs database work one block at a time on a single background HandlerThread, gated by a user id
 * that start stores. postTask, postWrite and execute queue work only while that id is non-empty;
 * otherwise they log and drop it. postRead always queues, and when its turn comes it clears the id
 * and all still-queued messages before running its block, so start must be called again before
 * more work is accepted.
 */
package app.chat.db

import android.os.Handler
import android.os.HandlerThread
import android.util.Log

class DatabaseExecutor: DbExecutor {
    companion object {
        private val tag: String = DatabaseExecutor::class.java.simpleName
    }

    private val dbThread = HandlerThread("db_thread")
    private var currentUid = ""
    private val lock = Any()

    private var dbHandler: Handler

    init {
        dbThread.start()
        dbHandler = Handler(dbThread.looper)
    }

    private fun clearPending() {
        currentUid = ""
        // Passing null removes every pending callback and message on this handler.
        dbHandler.removeCallbacksAndMessages(null)
    }

    private fun isUidSet() = (currentUid.isNotEmpty())

    override fun postRead(runnable: () -> Unit) {
        Log.i(tag, "try to stop db executor")
        dbHandler.post {
            clearPending()
            runnable()
            Log.i(tag, "db executor have been stopped")
        }
    }

    override fun postTask(runnable: () -> Unit) {
        if (isUidSet()) {
            dbHandler.post {
                runnable()
            }
        } else {
            Log.e(tag, "db not open")
        }
    }

    override fun execute(command: Runnable?) {
        this.postTask {
            command?.run()
        }
    }

    override fun start(uId: String) {
        Log.i(tag, "db start for $uId")
        currentUid = uId
    }

    override fun postWrite(runnable: () -> Unit) {
        if (isUidSet()) {
            dbHandler.post {
                runnable()
            }
        } else {
            Log.e(tag, "db not open")
        }
    }
}
