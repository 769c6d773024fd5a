/*
 * Hides the avatar frame screen's bottom action bar; the frame passed in is ignored.
 */
package app.account.logoff

import android.view.View
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.potato.fragment.UserAvatarFrameFragment

internal class AvatarFrameHideAction(
    private val fragment: UserAvatarFrameFragment
) : (UserAvatarFrame) -> Unit {
    override fun invoke(item: UserAvatarFrame) {
        fragment.binding.clBottom.visibility = View.GONE
    }
}
