/*
 * Calls UnionMemberDialog.showMemberActions with the tapped member's userId. The int argument is
 * ignored.
 */
package app.ui.dialog.union

import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.view.dialog.union.UnionMemberDialog

class MemberClickAction(
    private val owner: UnionMemberDialog
) : (UnionMemberInfo, Int) -> Unit {
    override fun invoke(member: UnionMemberInfo, other: Int) {
        UnionMemberDialog.showMemberActions(owner, member.userId)
    }
}
