package obbenia.skill.detail.introduce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.http.model.home.veldator.AccompanySkillItem
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.text.setThrottledClickListener

/** The all-skill page's list: one row per skill category, a click hands the item on. */
class AccompanyAllSkillAdapter : RecyclerView.Adapter<AccompanyAllSkillAdapter.SkillViewHolder>() {

    private val dataList = ArrayList<AccompanySkillItem>()
    private var itemClickListener: ((AccompanySkillItem) -> Unit)? = null

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SkillViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_accompany_all_skill, parent, false)
    )

    override fun onBindViewHolder(holder: SkillViewHolder, position: Int) {
        val item = dataList[position]
        holder.nameView.text = item.name
        GlideUtils.commonLoadRectangleImage(item.icon, holder.iconView)
        holder.itemView.setThrottledClickListener { itemClickListener?.invoke(item) }
    }

    fun setData(list: List<AccompanySkillItem>?) {
        dataList.clear()
        if (list != null) dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (AccompanySkillItem) -> Unit) {
        itemClickListener = listener
    }

    class SkillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_skill_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_skill_name)
    }
}
