/*
 * Opens the user detail page for the activity's target user when the view is clicked.
 */
package app.chat.setting

import android.view.View
import app.util.NavigationUtil
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity

class ShareChatListener(
    private val activity: PrivateChatSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        NavigationUtil.openUserDetail(activity, activity.targetUserId)
    }
}
