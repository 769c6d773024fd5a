/*
 * When a response arrives, marks the user unfollowed and lowers the fans count by one. The count
 * is parsed from the on-screen text, so 10 becomes 9.
 */
package app.userdetail.ui

import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.userdetail.UserDetailActivity

class FansDecrementAction(val activity: UserDetailActivity) :
        Function1<SimpleResponse, Unit> {
    override fun invoke(response: SimpleResponse) {
        val currentCount = activity.binding.fansCountText.text.toString().toInt()
        activity.updateFollowState(isFollow = false, fansNum = currentCount - 1)
    }
}
