/*
 * A tap on a row opens the user detail page for the bound FanInfo's followedUserId, using the
 * row's context, and does nothing until an item is bound.
 */
package app.myself.adapter

import android.view.View

import app.myself.adapter.FanAdapter.FanViewHolder
import app.util.NavigationUtil

class FanItemClickListener(private val holder: FanViewHolder,
                           private val itemView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.fanInfo?.let {
            NavigationUtil.openUserDetail(itemView.context, it.followedUserId)
        }
    }
}
