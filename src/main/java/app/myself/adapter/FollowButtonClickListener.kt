/*
 * Passes follow-button clicks to the holder's followClick with its data and
 * absoluteAdapterPosition, and does nothing while data is null.
 */
package app.myself.adapter

import android.view.View

import app.myself.adapter.FollowAdapter.FollowViewHolder

class FollowButtonClickListener(val holder: FollowViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.data?.let {
            holder.followClick(it, holder.absoluteAdapterPosition)
        }
    }
}
