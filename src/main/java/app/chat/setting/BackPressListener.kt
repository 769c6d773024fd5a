/*
 * Makes a tapped view act like the system back action on the chat settings screen.
 */
package app.chat.setting

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity

class BackPressListener(
    private val activity: PrivateChatSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
