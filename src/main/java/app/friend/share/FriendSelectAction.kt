/*
 * Passes the selector's current selectedFriend to onFriendSelected, and does nothing when none is
 * set.
 */
package app.friend.share

/**
 * 选择好友操作
 */
class FriendSelectAction(
    private val selector: FriendShareDialog.FriendShareSelector,
) : () -> Unit {
    override fun invoke() {
        selector.selectedFriend?.let { selector.onFriendSelected(it) }
    }
}
