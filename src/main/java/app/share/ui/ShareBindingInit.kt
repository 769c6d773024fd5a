/*
 * Sets the share-friend layout as content through the activity's bindContentView and returns the
 * binding that call gives back.
 */
package app.share.ui

import com.welvavan.potato.activity.share.ShareFriendActivity
import com.weltaza.voice.R
import app.databinding.ShareFriendBinding

// 绑定生命周期：初始化绑定
internal class ShareBindingInit(private val activity: ShareFriendActivity) : () -> ShareFriendBinding {
    override fun invoke(): ShareFriendBinding =
        activity.bindContentView(R.layout.activity_share_friend)
}
