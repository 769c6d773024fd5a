/*
 * Opens the report page for the chat partner in an in-app web screen when the view is clicked.
 */
package app.chat.setting

import android.view.View
import app.channel.AppSession
import app.environment.map.ApiHost
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class ReportClickListener(
    private val activity: PrivateChatSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The path is appended directly to the host string; operateType is fixed at 2, userId is
        // the logged-in user and targetId is the chat partner.
        val url = "${ApiHost.getHost()}user/report.html" +
                "?userId=${AppSession.getUserModel().loggedUser?.userId}" +
                "&operateType=2&targetId=${activity.targetUserId}"
        SimpleWebActivity.start(activity, url)
    }
}
