/*
 * A tap on a row opens the user detail page for followingUserId of the holder's data, using the
 * row view's context, and does nothing while data is null.
 */
package app.myself.adapter

import android.view.View

import app.myself.adapter.FollowAdapter.FollowViewHolder
import app.util.NavigationUtil

class FollowItemClickListener(private val holder: FollowViewHolder,
                              private val itemView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.data?.let {
            NavigationUtil.openUserDetail(itemView.context, it.followingUserId)
        }
    }
}
