/*
 * Adapter with exactly one row whose container shows the given empty-tip layout only while the tip
 * is open. openEmptyTip changes the flag and refreshes, and binding then either inflates the
 * layout into the container or clears it.
 */
package app.medal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.R

/**
 * 一个包装类，用于在列表中显示空提示布局
 */
class EmptyTipWrapperAdapter(@LayoutRes val emptyLayout: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isOpenEmptyTip = false

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            bindingUI(holder, position)
        }
    }

    private fun bindingUI(holder: ViewHolder, position: Int) {
        if (isOpenEmptyTip) {
            // Inflate only when the container is empty, so rebinding an open tip does not stack
            // duplicate copies of the layout.
            if (holder.flRootContainer.childCount == 0) {
                val view = LayoutInflater.from(holder.flRootContainer.context)
                    .inflate(emptyLayout, null)
                holder.flRootContainer.addView(view, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT))
            }
        } else {
            // Closing the tip leaves the single row in place with an empty container.
            holder.flRootContainer.removeAllViews()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_empty_tip_wrapper_adapter,
                parent, false)
        return ViewHolder(root)
    }

    fun openEmptyTip(isOpen: Boolean) {
        // Refresh only on an actual change, so repeated calls with the same value trigger no
        // rebind.
        if (isOpenEmptyTip != isOpen) {
            isOpenEmptyTip = isOpen
            notifyDataSetChanged()
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val flRootContainer = itemView.findViewById<FrameLayout>(R.id.fl_root_container)

    }

}
