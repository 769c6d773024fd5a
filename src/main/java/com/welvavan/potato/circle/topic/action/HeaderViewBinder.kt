/*
 * Binds plain text items as full-width section headers in a multitype list. Each header is a
 * TextView built in code, without a layout file.
 */
package com.welvavan.potato.circle.topic.action

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/** A section header of the honor wall, such as "头像框(3)". */
class HeaderViewBinder : ItemViewDelegate<String, HeaderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding values are raw pixels, so their size on screen changes with display density.
        textView.setPadding(32, 24, 32, 8)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.textView.text = item
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
