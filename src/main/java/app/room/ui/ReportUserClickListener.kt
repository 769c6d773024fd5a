/*
 * Opens the user report page in SimpleWebActivity for the tapped user.
 */
package app.room.ui

import android.view.View
import app.channel.UserModels.RoomUserItem
import app.channel.ServiceLocator
import app.environment.map.ApiHost
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class ReportUserClickListener(
    private val activity: RoomActivity,
    private val item: RoomUserItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The query carries the logged-in user's id, an operateType and the target user's id; with
        // no logged user, the template writes the text null for the first id.
        val url = "${ApiHost.getHost()}user/report.html?userId=${ServiceLocator.userModel.getLoggedUser()?.userId}&operateType=2&targetId=${item.user.userId}"
        SimpleWebActivity.start(activity, url)
    }
}
