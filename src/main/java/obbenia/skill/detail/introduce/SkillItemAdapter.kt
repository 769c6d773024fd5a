/*
 * Keeps its own copy of the skills, binds each tile's name and icon, and on a tap runs
 * SkillItemSelectAction with this adapter and that tile's skill. The listener can be set directly
 * or through setItemClickListener, and both store it in the same field.
 */
package obbenia.skill.detail.introduce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import com.welvavan.http.model.home.veldator.AccompanySkillItem
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

/** The skill tiles (icon and name) of the play-with page and the all-skill page; a tap hands the skill to skillItemSelectListener. */
class SkillItemAdapter : RecyclerView.Adapter<SkillItemAdapter.ViewHolder>() {

    var skillItemSelectListener: ((AccompanySkillItem) -> Unit)? = null

    private val items = ArrayList<AccompanySkillItem>()

    fun setItemClickListener(listener: (AccompanySkillItem) -> Unit) {
        skillItemSelectListener = listener
    }

    /**
     * A null list clears the tiles in the same way as an empty one.
     */
    fun setData(list: List<AccompanySkillItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_play_with_skill, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        GlideUtils.commonLoadRectangleImage(item.icon, holder.icon)
        // Holders are reused, so the click action is set again on every bind; this way a tap
        // always refers to the skill now shown in that tile, not an earlier one.
        holder.itemView.setThrottledClickListener(action = SkillItemSelectAction(this, item))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once, when the holder is created, not on each bind.
         */
        val icon: ImageView = itemView.findViewById(R.id.iv_skill_icon)
        val name: TextView = itemView.findViewById(R.id.tv_skill_name)
    }
}
