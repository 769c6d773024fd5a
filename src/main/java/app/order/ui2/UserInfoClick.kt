/*
 * Opens a profile for the holder's bound order, chosen by the adapter's isPlaceUser flag. When the
 * flag is set, it opens the user detail page for placeUserId. Otherwise it opens the skill detail
 * page for targetUserId with the order item's skillId. A tap does nothing when no order is bound.
 */
package app.order.ui2

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

import app.databinding.ItemOrderCardBinding
import app.util.NavigationUtil

internal class UserInfoClick(
    private val boundBinding: ItemOrderCardBinding,
    private val holder: OrderAdapter.ServiceHost
) : Function0<Unit> {
    override fun invoke() {
        val item = holder.bean ?: return
        if (holder.adapter.isPlaceUser) {
            NavigationUtil.openUserDetail(boundBinding.viewDivider.context, item.placeUserId)
        } else {
            ObbeniaSkillDetailActivity.start(
                boundBinding.viewDivider.context, item.targetUserId, item.orderItem.skillId
            )
        }
    }
}
