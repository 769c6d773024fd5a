/*
 * Opens the user detail screen for a tapped member. Only the member's userId is passed, with the
 * activity as the navigation context.
 */
package app.union.ui

import app.util.NavigationUtil
import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.activity.union.UnionDetailActivity

class MemberClickAction(val activity: UnionDetailActivity) :
    (UnionMemberInfo) -> Unit {

    override fun invoke(member: UnionMemberInfo) {
        onMemberClick(member)
    }

    private fun onMemberClick(member: UnionMemberInfo) {
        NavigationUtil.openUserDetail(activity, member.userId)
    }
}
