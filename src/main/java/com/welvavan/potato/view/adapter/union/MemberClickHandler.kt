/*
 * Defines a no-argument callback that, when invoked, passes the member currently held in memberRef
 * and the stored position to the holder's click listener, if one is set.
 */
package com.welvavan.potato.view.adapter.union

import com.welvavan.http.model.union.UnionMemberInfo
import kotlin.jvm.internal.Ref

class MemberClickHandler(
    private val actionHolder: MemberActionHolder,
    private val memberRef: Ref.ObjectRef<*>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        actionHolder.memberClickListener?.invoke(memberRef.element as UnionMemberInfo, position)
    }
}
