/*
 * Wraps a list row's view holder and member info as a no-argument function that, when invoked,
 * opens that member's user detail screen using the row view's context.
 */
package com.welvavan.potato.view.adapter.union

import androidx.recyclerview.widget.RecyclerView
import app.util.NavigationUtil
import com.welvavan.http.model.union.UnionMemberInfo

class OpenProfileAction(
    private val holder: RecyclerView.ViewHolder,
    private val info: UnionMemberInfo
) : () -> Unit {
    override fun invoke() {
        val view = holder.itemView
        val context = view.context
        NavigationUtil.openUserDetail(context, info.userId)
    }
}
