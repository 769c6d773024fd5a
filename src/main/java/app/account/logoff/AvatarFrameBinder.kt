/*
 * Reacts to an avatar frame being chosen in the list. It shows the bottom action bar and passes
 * the frame and its selection flag to the fragment's select handler. It then points the use button
 * at the selected frame and shows that frame's expiry text.
 */
package app.account.logoff

import android.view.View
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.potato.fragment.UserAvatarFrameFragment

internal class AvatarFrameBinder(
    private val fragment: UserAvatarFrameFragment
) : (UserAvatarFrame, Boolean) -> Unit {
    override fun invoke(
        avatar: UserAvatarFrame,
        isSelected: Boolean
    ) {
        fragment.binding.clBottom.visibility = View.VISIBLE
        UserAvatarFrameFragment.callSelectFrame(fragment, avatar, isSelected)
        fragment.binding.tvUsing.setOnClickListener {
            // showing is read when the button is tapped, not when it is bound, so each tap asks
            // for the opposite of the frame's current state.
            UserAvatarFrameFragment.callUpdateAvatarFrame(fragment, avatar, !avatar.showing)
        }
        fragment.binding.tvExpire.text = avatar.expire
    }
}
