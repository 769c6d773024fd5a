/*
 * Posts a ShowUserInfoEvent carrying the given user id to the default EventBus for its
 * subscribers.
 */
package app.room.manage.lambda

import com.weltaza.voice.Other.event.ShowUserInfoEvent
import org.greenrobot.eventbus.EventBus

internal object ShowUserInfoAction : (String) -> Unit {
    override fun invoke(userId: String) {
        EventBus.getDefault().post(ShowUserInfoEvent(userId))
    }
}
