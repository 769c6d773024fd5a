/*
 * Forwards a click to the holder's onItemClick callback with its current item, and ignores clicks
 * while no item is bound.
 */
package app.myself.adapter

import android.view.View
import com.welvavan.http.model.myself.HistoryBrowseForChannel

class ChannelClickListener(private val viewHolder: ChannelAdapter.ChannelViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        if (viewHolder.current == null) return
        viewHolder.onItemClick.invoke(viewHolder.current!!)
    }
}
