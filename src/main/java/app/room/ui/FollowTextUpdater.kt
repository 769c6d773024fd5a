/*
 * Unfollow result callback that puts the follow label back on the button only when the request
 * succeeds. A failure leaves the text as it is.
 */
package app.room.ui

class FollowTextUpdater(private val followButton: FollowButtonClick) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        handleFollowText(success, message)
    }

    fun handleFollowText(success: Boolean, message: String) {
        if (success) {
            followButton.followText.text = "+关注"
        }
    }
}
