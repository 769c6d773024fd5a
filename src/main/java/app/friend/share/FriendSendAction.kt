/*
 * Passes the callback's friendInfo to onFriendSelected only when it is non-null.
 */
package app.friend.share

class FriendSendAction(
    private val callback: FriendShareHolder.FriendShareCallback,
) : () -> Unit {
    override fun invoke() {
        callback.friendInfo?.let { callback.onFriendSelected(it) }
    }
}
