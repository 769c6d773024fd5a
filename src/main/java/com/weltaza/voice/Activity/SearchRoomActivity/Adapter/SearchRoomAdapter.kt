/*
 * Shows the rooms a search found in a RecyclerView. replaceRooms swaps in a whole new result set
 * and redraws every row, and each row's holder gets the same callback for taps.
 */
package com.weltaza.voice.Activity.SearchRoomActivity.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.RoomItemHolder
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchRoomInfo
import com.weltaza.voice.R

/** The rooms a search found (SearchRoomFragment); a tap hands the room to callback. */
class SearchRoomAdapter(private val callback: (SearchRoomInfo) -> Unit) : RecyclerView.Adapter<RoomItemHolder>() {
    /**
     * This is the adapter's own copy, and rows read only from it, so a caller changing its list
     * after replaceRooms does not change the rows.
     */
    private val rooms = mutableListOf<SearchRoomInfo>()

    fun replaceRooms(list: List<SearchRoomInfo>) {
        rooms.clear()
        rooms.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RoomItemHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.search_room_adapter_item, parent, false), callback)

    override fun onBindViewHolder(holder: RoomItemHolder, position: Int) = holder.bind(rooms[position])
}
