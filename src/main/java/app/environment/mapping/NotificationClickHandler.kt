/*
 * Handles taps on notifications that carry a custom action. It reads the push type and custom JSON
 * from the message extras and maps them to an in-app action through PushActionMapper. Then it
 * notifies PushManager.clickCallback.
 */
package app.environment.mapping

import android.content.Context
import app.push.action.PushActionMapper
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.json.JSONObject

internal class NotificationClickHandler : UmengNotificationClickHandler() {
    override fun dealWithCustomAction(context: Context, message: UMessage) {
        super.dealWithCustomAction(context, message)
        val extra: Map<String, String>? = message.extra
        extra ?: return
        try {
            val customJson = JSONObject(extra["custom"] ?: "{}")
            // A missing pushType defaults to 0. A non-numeric one throws, which the catch
            // swallows, so neither the action nor clickCallback runs.
            val pushType = extra["pushType"]?.toInt() ?: 0
            val paramsMap = PushActionMapper.buildParamMap(pushType, customJson)
            PushActionMapper.parseAction(paramsMap)
            PushManager.clickCallback?.invoke()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
