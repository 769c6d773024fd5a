/*
 * Lists avatar frames with icon and name, tracks one selected row, and gives rows whose frame is
 * showing a separate background. setData replaces the list and preselects the showing frame; row
 * clicks toggle the selection and report it through the two listeners, with isSelectAvatar telling
 * whether any frame is showing.
 */
package app.medal.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ResourceUtils
import app.util3.EmptyUtils
import com.bumptech.glide.Glide
import com.welvavan.http.model.UserAvatarFrame
import com.weltaza.voice.R

class UserAvatarFrameAdapter constructor(private val avatars: ArrayList<UserAvatarFrame>) :
        ClickableAdapter<UserAvatarFrameAdapter.ViewHolder>() {

    /**
     * Index of the selected row, or -1 when none is selected.
     */
    private var selected = -1
    private var isSelectAvatar = false
    var avatarSelectedListener: ((UserAvatarFrame, Boolean) -> Unit)? = null
    var avatarUnselectedListener: ((UserAvatarFrame) -> Unit)? = null

    /**
     * Each showing frame sets selected to its first index in the list and fires the selected
     * listener, so with several showing frames the last one stays selected.
     */
    private fun initSelectMedal() {
        avatars.forEach {
            if (it.showing) {
                selected = avatars.indexOf(it)
                avatarSelectedListener?.invoke(it, isSelectAvatar)
            }
        }
    }

    /**
     * Recomputes isSelectAvatar: true when at least one frame is showing.
     */
    private fun isWearMedal(){
        isSelectAvatar = false
        avatars.forEach {
            if (it.showing) isSelectAvatar = true
        }
    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    fun setData(list: List<UserAvatarFrame>?) {
        avatars.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            avatars.addAll(list!!)
            isWearMedal()
            // Reset before preselecting so no earlier index survives; with no showing frame it
            // stays -1.
            selected = -1
            initSelectMedal()
        }
        notifyDataSetChanged()
    }

    fun makeAllUnUse(){
        for (index in avatars){
            index.inUse = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflateItem(R.layout.item_user_avatar_frame, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = avatars[position]
        Glide.with(holder.itemView).asBitmap().load(item.avatarFrame.icon).into(holder.ivIcon)
        holder.tvName.text = item.avatarFrame.name
        holder.itemView.isSelected = selected == position
        if (item.showing) {
            holder.itemView.background = ResourceUtils.getDrawable(R.drawable.ubp_medal_block_remove_bg)
        } else {
            holder.itemView.background = ResourceUtils.getDrawable(R.drawable.ubp_medal_block_bg)
        }
        holder.itemView.setOnClickListener {
            isWearMedal()
            // Example: with 2 selected, clicking row 5 refreshes row 2 and selects 5; clicking row
            // 5 again leaves old equal to selected, so the selection clears to -1 and the
            // unselected listener fires.
            var old = selected
            selected = position
            if (old != -1 && old != selected) {
                notifyItemChanged(old)
            }
            holder.itemView.isSelected = old != selected
            if (old == selected) {
                selected = -1
                avatarUnselectedListener?.invoke(item)
            } else {
                avatarSelectedListener?.invoke(item,isSelectAvatar)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)

    }
}
