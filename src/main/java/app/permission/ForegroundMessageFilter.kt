/*
 * Decides whether a foreground notification is shown. It hides those whose JSON payload names, as
 * speakerUserId, the user this chat is with.
 */
package app.permission

import com.welvavan.potato.umeng.manager.ForegroundNotifyManager
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import org.json.JSONObject

internal class ForegroundMessageFilter(
    private val fragment: FixPrivateChatFragment
) : ForegroundNotifyManager.CustomForegroundNotifyListener {
    
    override fun accept(registerCmdKey: String, shouldDisplay: String?): Boolean {
        try {
            shouldDisplay?.let {
                val otherUserId = JSONObject(it).optString("speakerUserId")
                // optString yields "" when the key is absent, so the notice is kept unless oid
                // equals the speaker.
                return fragment.oid != otherUserId
            }
        } catch (e: Exception) {
        }
        // A null payload or unparsable JSON reaches here, and the notice is shown.
        return true
    }
}
