/*
 * Shows the circles in a RecyclerView. setData replaces the whole list and redraws it, and each
 * bound row shows its circle's title and gets a throttled click action that holds the adapter and
 * that row's circle.
 */
package app.circle.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import com.welvavan.http.model.dalvozo.CircleInfo
import com.weltaza.voice.R

/** The all-circles list: one row a circle; a row hands its circle to the click listener. */
class AllCircleAdapter : RecyclerView.Adapter<AllCircleAdapter.CircleViewHolder>() {
    private val dataList = arrayListOf<CircleInfo>()
    /**
     * Stays null until setClickListener runs, and getClickListener may return null.
     */
    private var clickListener: ((CircleInfo) -> Unit)? = null

    fun setClickListener(listener: (CircleInfo) -> Unit) {
        clickListener = listener
    }

    fun getClickListener() = clickListener

    /**
     * A null list simply clears the rows; otherwise the items are added to dataList, so later
     * changes to the caller's list are not seen until setData is called again.
     */
    fun setData(list: List<CircleInfo>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder =
        CircleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_all_circle, parent, false))

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        val info = dataList[position]
        holder.nameText.text = info.title
        // A new action is set on every bind because recycled views show other circles; the action
        // captures info, not the position.
        holder.itemView.setThrottledClickListener(block = CircleInfoAction(this, info))
    }

    class CircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tv_circle_name)
    }
}
