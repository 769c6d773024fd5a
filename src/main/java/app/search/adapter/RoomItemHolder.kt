package app.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchRoomInfo
import com.weltaza.voice.R

/** One room of the search result: its name and id; a tap hands roomInfo to callback. */
class RoomItemHolder(itemView: View, val callback: (SearchRoomInfo) -> Unit) : RecyclerView.ViewHolder(itemView) {
    var roomInfo: SearchRoomInfo? = null

    init {
        itemView.setThrottledClickListener(action = RoomInfoCallbackInvoker(this))
    }

    fun bind(info: SearchRoomInfo) {
        roomInfo = info
        itemView.findViewById<TextView>(R.id.tv_room_name).text = info.channelName
        itemView.findViewById<TextView>(R.id.tv_room_id).text = "ID:${info.channelId}"
    }
}
