/*
 * Opens a private chat with the tapped user, using that user's id, nickname and avatar.
 */
package app.search.adapter

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchUserInfo

internal class UserItemClickListener(
    private val adapter: SearchUserAdapter,
    private val userInfo: SearchUserInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Relies on adapter.context having been set by onCreateViewHolder.
        PrivateChatActivity.start(
            adapter.context,
            userInfo.userId,
            userInfo.nickname,
            userInfo.avatarUrl
        )
    }
}
