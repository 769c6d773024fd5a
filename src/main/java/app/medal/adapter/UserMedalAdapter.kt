/*
 * Shows a user's medals in a RecyclerView with at most one row selected, tracked as a list index
 * in selected. setData replaces the list, redraws and then selects the first medal, firing
 * medalSelectedListener. Each bound row gets a MedalClickListener that toggles selected and calls
 * the selected or unselected listener.
 */
package app.medal.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.load5
import app.util2.ResourceUtils
import com.welvavan.http.model.UserMedal
import com.weltaza.voice.R

class UserMedalAdapter(private val medals: ArrayList<UserMedal>) : ClickableAdapter<UserMedalAdapter.ViewHolder>() {
    /** 用户勋章被选择 */
    var medalSelectedListener: ((medal: UserMedal) -> Unit)? = null

    /** 用户勋章被取消选择 */
    var medalUnselectedListener: ((medal: UserMedal) -> Unit)? = null

    /** 被选中的勋章的索引（相对于数据集的索引），-1代表未选中 */
    internal var selected = -1

    /** 初始化选中第一个元素（数据为空时不选中） */
    private fun initSelected() {
        if (medals.isEmpty()) {
            selected = -1
        } else {
            selected = 0
            medalSelectedListener?.invoke(medals[0])
        }
    }

    override fun getItemCount(): Int {
        return medals.size
    }

    fun setData(medals: List<UserMedal>) {
        this.medals.clear()
        this.medals.addAll(medals)
        notifyDataSetChanged()
        // This runs after notifyDataSetChanged, and medalSelectedListener is only called if it is
        // already set, so it must be assigned before setData for the initial selection to be
        // reported.
        initSelected()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflateItem(R.layout.item_user_medal, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medalInfo = medals[position]
        holder.icon.load5(medalInfo.medal.icon)
        holder.name.text = medalInfo.medal.name
        // 显示选中状态
        holder.itemView.isSelected = selected == position
        if (medalInfo.showing) {
            holder.itemView.background = ResourceUtils.getDrawable(R.drawable.ubp_medal_block_remove_bg)
        } else {
            holder.itemView.background = ResourceUtils.getDrawable(R.drawable.ubp_medal_block_bg)
        }
        // The click listener keeps the position it was bound with; rows redrawn by
        // notifyItemChanged receive a new listener.
        holder.itemView.setOnClickListener(MedalClickListener(this, position, holder, medalInfo))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.iv_icon)
        val name: TextView = itemView.findViewById<TextView>(R.id.tv_name)
    }
}
