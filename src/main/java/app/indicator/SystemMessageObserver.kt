/*
 * Turns a successful system-message response into system notifications, but only for a logged-in
 * user who has no chat info yet for the guild group id. Each message is serialized to JSON and
 * passed with its parsed time to the system notify callback, and then expired messages are
 * cleared. Failures and errors show their message as a toast.
 */
package app.indicator

import androidx.lifecycle.Observer
import app.crash.getUserModel
import app.chat.db.DatabaseProxy
import app.channel.ServiceLocator
import app.channel.MessageType
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import app.net.http.GsonHolder
import app.config3.GroupKeys
import app.text.parseDateTime
import com.welvavan.http.model.SystemMessage
import com.welvavan.http.response.SystemMessageResponse
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class SystemMessageObserver(private val activity: MainActivity) : Observer<ApiResponse<SystemMessageResponse>> {
    override fun onChanged(response: ApiResponse<SystemMessageResponse>) { 
        if (response is ApiSuccessResponse) {
                try {
                    // Both early returns also skip clearExpiredMessage.
                    if (!activity.getUserModel().isLoggedIn) return

                    val guildMsg =
                        DatabaseProxy.chatInfoDao().getChatInfo(GroupKeys.GUILD_ID)
                    if (guildMsg != null) {
                        return
                    }

                    val body: List<SystemMessage>? =
                        response.body.data

                    // A null list skips the loop, but expired messages are still cleared
                    // afterwards.
                    body?.forEach {
                        // If no notify callback is set, the messages are dropped and no error is
                        // raised.
                        ServiceLocator.messageCallbacks()
                            .systemNotifyCallback()?.invoke(
                                MessageType.SYSTEM_MESSAGE, GsonHolder.instance
                                    .toJson(it), parseDateTime(it.messageTime)
                            )
                    }

                    MainActivity.getSystemMessageViewModel(activity).clearExpiredMessage()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            } else if (response is ApiFailureResponse) {
                ToastUtils.showShort(response.msg)
            } else if (response is ApiErrorResponse) {
                ToastUtils.showShort(response.msg)
            }
    }
}
