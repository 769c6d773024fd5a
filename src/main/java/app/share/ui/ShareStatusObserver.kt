/*
 * Ignores the string it receives and asks the activity to reload its friend list.
 */
package app.share.ui

import androidx.lifecycle.Observer
import com.welvavan.potato.activity.share.ShareFriendActivity

// 数据处理：收到通知后刷新好友列表
internal class ShareStatusObserver(private val activity: ShareFriendActivity) :
    Observer<String> {
    override fun onChanged(value: String) {
        activity.refreshFriendList()
    }
}
