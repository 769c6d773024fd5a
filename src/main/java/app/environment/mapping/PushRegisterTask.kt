/*
 * Runs on the background executor queued by PushManager.init. It starts push registration,
 * installs this package's message and notification-click handlers, and then calls onAppStart.
 */
package app.environment.mapping

import android.content.Context
import com.umeng.message.PushAgent

internal class PushRegisterTask(private val context: Context) : Runnable {
    override fun run() {
        PushAgent.getInstance(context).apply {
            register(PushRegisterCallback())
            setMessageHandler(UmengPushMessageHandler(this))
            setNotificationClickHandler(NotificationClickHandler())
            setResourcePackageName("com.weltaza.voice")
            setDisplayNotificationNumber(0)
            onAppStart()
        }
    }
}
