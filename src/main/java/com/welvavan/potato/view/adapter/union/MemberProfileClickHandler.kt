/*
 * Defines a no-argument callback that opens the user detail screen for the member in memberRef,
 * reading the element only when invoked and using the holder's item view for the context.
 */
package com.welvavan.potato.view.adapter.union

import androidx.recyclerview.widget.RecyclerView
import app.util.NavigationUtil
import com.welvavan.http.model.union.UnionMemberInfo
import kotlin.jvm.internal.Ref

class MemberProfileClickHandler(
    private val holder: RecyclerView.ViewHolder,
    private val memberRef: Ref.ObjectRef<*>
) : () -> Unit {
    override fun invoke() {
        val it = holder.itemView
        NavigationUtil.openUserDetail(it.context, (memberRef.element as UnionMemberInfo).userId)
    }
}
