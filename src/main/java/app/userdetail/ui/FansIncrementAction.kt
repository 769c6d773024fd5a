/*
 * When a response arrives, marks the user followed and raises the fans count, parsed from its
 * text, by one, so 10 becomes 11.
 */
package app.userdetail.ui

import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.userdetail.UserDetailActivity

class FansIncrementAction(val activity: UserDetailActivity) :
        Function1<SimpleResponse, Unit> {
    override fun invoke(response: SimpleResponse) {
        val currentCount = activity.binding.fansCountText.text.toString().toInt()
        activity.updateFollowState(isFollow = true, fansNum = currentCount + 1)
    }
}
