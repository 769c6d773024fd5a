/*
 * A single-choice label list. selectedPosition is the one piece of state, read both by binding and
 * by getSelected. select sets it, redraws every row so the old choice loses its selected look,
 * then calls the listener. setData resets the choice to none.
 */
package app.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.medal.adapter.ClickableAdapter
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.R

/** Labels to pick one of; tapping a label selects it and notifies the selected listener. */
class LabelAdapter : ClickableAdapter<LabelAdapter.LabelViewHolder>() {
    private val labels = ArrayList<LabelBean>()
    /**
     * -1 means no label is selected, so getSelected then returns null.
     */
    private var selectedPosition = -1
    private var selectedListener: ((label: LabelBean) -> Unit)? = null

    fun setSelectedListener(listener: (label: LabelBean) -> Unit) {
        selectedListener = listener
    }

    /** New labels start with none selected. */
    fun setData(data: List<LabelBean>) {
        labels.clear()
        labels.addAll(data)
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        // Out-of-range positions are ignored with no redraw or callback. Selecting the already
        // chosen position still redraws and notifies.
        if (position in labels.indices) {
            selectedPosition = position
            notifyDataSetChanged()
            selectedListener?.invoke(labels[position])
        }
    }

    fun getSelected(): LabelBean? = labels.getOrNull(selectedPosition)

    override fun getItemCount() = labels.size

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.nameView.text = labels[position].name
        // Sets the view's selected state, which the layout can style.
        holder.nameView.isSelected = position == selectedPosition
        // A new listener is made on each bind with that bind's position. The full redraws in
        // select and setData keep the positions current.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LabelViewHolder(inflateItem(R.layout.item_label_info, parent))

    class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
