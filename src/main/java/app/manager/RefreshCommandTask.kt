package app.manager

import app.net.http.GsonHolder
import com.welvavan.potato.manager.NetRequestRefreshManager

/** Reads a refresh command ({"command": ..., "delayMilli": ...}) and hands it to every registered listener. */
class RefreshCommandTask(private val content: String) : () -> Unit {
    override fun invoke() {
        val command = GsonHolder.instance.fromJson(content, NetRequestRefreshManager.RefreshCommand::class.java)
        for (observer in NetRequestRefreshManager.observers.toList()) {
            observer.onRefreshCommand(command)
        }
    }
}
