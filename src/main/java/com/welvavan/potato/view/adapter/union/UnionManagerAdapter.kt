/*
 * setData replaces the tool list, each tool becomes a centred text tile showing its powerName, and
 * a throttled tap passes that tool to the listener set with setOnItemClickListener.
 */
package com.welvavan.potato.view.adapter.union

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import com.welvavan.http.model.union.UnionDetailInfo

/** The guild tools a manager may use, one tile each (UnionManagerDialog). */
class UnionManagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<UnionDetailInfo.UnionManagerPower>()

    /**
     * Read at click time, so a listener set after binding still gets taps; while it is null, taps
     * are ignored.
     */
    private var itemClickListener: ((UnionDetailInfo.UnionManagerPower) -> Unit)? = null

    /**
     * A null list empties the grid.
     */
    fun setData(list: List<UnionDetailInfo.UnionManagerPower>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((UnionDetailInfo.UnionManagerPower) -> Unit)?) {
        itemClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tile = AppCompatTextView(parent.context)
        tile.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tile.gravity = Gravity.CENTER
        // Raw pixel padding, 24 above and 24 below.
        tile.setPadding(0, 24, 0, 24)
        return object : RecyclerView.ViewHolder(tile) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val power = data[position]
        (holder.itemView as AppCompatTextView).text = power.powerName
        // The lambda captures the tool from this bind.
        holder.itemView.setThrottledClickListener { itemClickListener?.invoke(power) }
    }
}
