/*
 * When invoked with a member and a row index, asks the fragment to revoke that member's senior
 * power by user id; the index is ignored.
 */
package app.union.fragment.callback

import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.fragment.union.UnionSeniorFragment

class MemberRemoveAction(private val fragment: UnionSeniorFragment) :
    Function2<UnionMemberInfo, Int, Unit> {
    override fun invoke(member: UnionMemberInfo, index: Int) {
        fragment.requestSeniorPowerRevoke(member.userId)
    }
}
