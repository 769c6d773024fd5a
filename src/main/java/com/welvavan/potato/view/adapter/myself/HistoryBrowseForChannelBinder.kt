/*
 * Binds browse-history rows to plain text views. The record's history payload is turned into a
 * HistoryBrowseForChannel and shown with its browse date from getMonthDay. That converted object
 * is what the click lambda receives.
 */
package com.welvavan.potato.view.adapter.myself

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.http.GsonHolder
import app.util2.getMonthDay
import com.drakeet.multitype.ItemViewDelegate
import com.welvavan.http.model.myself.HistoryBrowseForChannel
import com.welvavan.http.model.myself.HistoryBrowseInfo

/** A browsed room in the browse history: its name and when it was browsed; a tap hands on the room. */
class HistoryBrowseForChannelBinder(
    private val onChannelClick: (HistoryBrowseForChannel) -> Unit
) : ItemViewDelegate<HistoryBrowseInfo, HistoryBrowseForChannelBinder.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These padding values are raw pixels, not dp.
        textView.setPadding(32, 24, 32, 24)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HistoryBrowseInfo) {
        // Writing history to JSON and parsing it back turns whatever object it holds into the
        // typed class. Fields missing from the JSON stay unset.
        val channel = GsonHolder.instance.fromJson(GsonHolder.instance.toJson(item.history), HistoryBrowseForChannel::class.java)
        // Shows the channel id when channelName is null.
        holder.textView.text = "${channel.channelName ?: channel.channelId}  ${getMonthDay(item.browsingTime)}"
        // The lambda captures the channel converted in this bind.
        holder.textView.setOnClickListener { onChannelClick(channel) }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
