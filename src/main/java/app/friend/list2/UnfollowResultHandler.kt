/*
 * Receives the result of an unfollow request. It shows a toast, and on success it tells the
 * callback that the row is no longer followed.
 */
package app.friend.list2

import android.widget.Toast

internal class UnfollowResultHandler(
    private val toggle: FollowToggleListener
) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, error: String) {
        if (success) {
            Toast.makeText(toggle.adapter.context, "取消关注成功", Toast.LENGTH_SHORT).show()
            // false makes FollowResultCallback set bothStatus to 1 and show 关注. After a failure
            // there is no callback, and the row stays as it was.
            toggle.callback.onFollowConfirmed(false, toggle.position)
        } else {
            Toast.makeText(
                toggle.adapter.context,
                "取消关注失败,失败原因：$error",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
