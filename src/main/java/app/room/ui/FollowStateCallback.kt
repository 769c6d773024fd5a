/*
 * On a successful follow call, sets the outer FollowButtonClick's follow text; failures change
 * nothing.
 */
package app.room.ui

class FollowStateCallback(
    private val outer: FollowButtonClick
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (success) {
            outer.followText.text = "取消关注"
        }
    }
}
