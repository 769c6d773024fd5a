/*
 * Binds browse-history rows to plain text views. It reads the text straight from the history
 * payload and appends the browse date; unlike the room rows, it sets no click listener.
 */
package com.welvavan.potato.view.adapter.myself

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.getMonthDay
import com.drakeet.multitype.ItemViewDelegate
import com.welvavan.http.model.myself.HistoryBrowseInfo

/** A browsed post in the browse history: its text (history's "content") and when it was browsed. */
class HistoryBrowseForTypeBinder : ItemViewDelegate<HistoryBrowseInfo, HistoryBrowseForTypeBinder.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setPadding(32, 24, 32, 24)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HistoryBrowseInfo) {
        // If history is not a Map, or has no "content" entry, the fallback is "", so the row shows
        // only the date.
        val content = (item.history as? Map<*, *>)?.get("content") ?: ""
        holder.textView.text = "$content  ${getMonthDay(item.browsingTime)}"
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
