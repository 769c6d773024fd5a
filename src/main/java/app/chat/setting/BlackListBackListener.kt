/*
 * Closes the black-list screen when the view is clicked; the clicked view is ignored.
 */
package app.chat.setting

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity

class BlackListBackListener(private val activity: BlackListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
