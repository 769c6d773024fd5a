/*
 * Receives the result of a follow request. It shows a toast, and on success it tells the dialog's
 * callback that the row is now followed.
 */
package app.friend.list2

import android.widget.Toast

internal class FollowResultHandler(
    private val toggle: FollowToggleListener
) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, error: String) {
        if (success) {
            Toast.makeText(toggle.adapter.context, "关注成功", Toast.LENGTH_SHORT).show()
            // The callback runs only on success, so after a failure the row keeps its old state.
            toggle.callback.onFollowConfirmed(true, toggle.position)
        } else {
            Toast.makeText(
                toggle.adapter.context,
                "关注失败,失败原因：$error",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
