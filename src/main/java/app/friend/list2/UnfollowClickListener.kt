/*
 * Unfollows a user from the friend list. It asks userModel to unfollow userId, and on success it
 * removes the row and refreshes the adapter. On failure it shows the reason in a toast.
 */
package app.friend.list2

import android.view.View
import android.widget.Toast
import app.channel.ServiceLocator
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

/**
 * 取关按钮点击事件。
 */
class UnfollowClickListener(
    private val adapter: FriendItemFragment.FriendListAdapter,
    private val userId: String,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The item is captured before the request so the callback removes that same item even if
        // positions change while the request runs.
        val item = adapter.itemData[position]
        ServiceLocator.userModel.unfollow(userId) { isSuccess, msg ->
            if (isSuccess) {
                Toast.makeText(adapter.context, "取消关注成功", Toast.LENGTH_SHORT).show()
                adapter.itemData.remove(item)
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(adapter.context, "取消关注失败,失败原因：$msg", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
