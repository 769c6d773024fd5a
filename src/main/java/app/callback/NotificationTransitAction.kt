/*
 * Starts NotificationTransitActivity from the application context each time it is invoked.
 */
package app.callback

import app.config2.AppConfig
import com.welvavan.potato.activity.youmeng.NotificationTransitActivity

object NotificationTransitAction: ()->Unit{
    override fun invoke() {
        NotificationTransitActivity.start(AppConfig.context)
    }
}
