/*
 * Updates one fan row after a follow or unfollow finishes. It writes bothStatus into the adapter's
 * item and changes the row button's text and background.
 */
package app.friend.list2

import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment
import com.weltaza.voice.R

internal class FollowResultCallback(
    private val adapter: FansItemFragment.FansListAdapter,
    private val holder: RecyclerView.ViewHolder
) : FansItemFragment.FansListAdapter.ShowFollowDialogCallBack {
    
    /**
     * followChanged true means now followed. It sets bothStatus to 2, the label to 互相关注 and the
     * shape_ededed background. False sets 1, the label 关注 and the outlined background.
     */
    override fun onFollowConfirmed(followChanged: Boolean, position: Int) {
        try {
            // The holder may have been reused for another item while the request ran. The tag must
            // still be this position's item before the row is changed.
            if (holder.itemView.tag == adapter.itemDate[position]) {
                if (followChanged) {
                    adapter.itemDate[position].bothStatus = 2
                    (holder as FansItemFragment.FansListViewHolder).operation.text = "互相关注"
                    holder.operation.setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
                } else {
                    adapter.itemDate[position].bothStatus = 1
                    (holder as FansItemFragment.FansListViewHolder).operation.text = "关注"
                    holder.operation.setBackgroundResource(R.drawable.shape_ffffff_stroke_666666_2_radius_20)
                }
            }
        } catch (e: Exception) {
        }
    }
}
