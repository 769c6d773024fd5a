/*
 * Opens the place-order screen with the fragment's oid and this skill item's id. The fragment must
 * be attached, since requireContext throws otherwise.
 */
package app.permission

import com.welvavan.http.model.home.veldator.GodSkillItem
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class PlaceOrderAction(
        private val fragment: FixPrivateChatFragment,
        private val skillItem: GodSkillItem
) : () -> Unit {

    override fun invoke() {
        AccompanyPlaceOnOrderActivity.start(fragment.requireContext(), fragment.oid, skillItem.skillId)
    }
}
