/*
 * Keeps its own copy of the strings given to setData and binds each one into a bare TextView built
 * in code.
 */
package app.medal.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One line of text per string. */
class StringListAdapter : RecyclerView.Adapter<StringListAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val data = ArrayList<String>()

    /**
     * Replaces the whole list rather than merging, then redraws every row; an empty list leaves
     * the adapter with no rows.
     */
    fun setData(list: List<String>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = data[position]
    }

    override fun getItemCount() = data.size
}
