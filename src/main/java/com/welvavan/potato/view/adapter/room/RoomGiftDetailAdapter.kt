/*
 * Holds the loaded records in a list that setData replaces and addData extends with the next page.
 * Each bind fills an item_gift_detail row from one RoomGiftDetailInfo, with Glide images and a
 * formatted line, and a tap passes that record to onItemClick.
 */
package com.welvavan.potato.view.adapter.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltaza.voice.R
import com.welvavan.potato.data.room.RoomGiftDetailInfo

/** The gift records of one RoomGiftDetailFragment tab (its type): sender, receiver, gift and count, time. */
class RoomGiftDetailAdapter(
    private val giftDetailType: Int,
    private val onItemClick: (RoomGiftDetailInfo) -> Unit
) : RecyclerView.Adapter<RoomGiftDetailAdapter.Holder>() {
    private val items = mutableListOf<RoomGiftDetailInfo>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(list: List<RoomGiftDetailInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Notifies only the added range: with 20 rows and 10 new records, rows 20 to 29 are reported
     * as inserted.
     */
    fun addData(list: List<RoomGiftDetailInfo>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_gift_detail, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        // The placeholder covers the avatar while it loads; the gift icon has no placeholder.
        Glide.with(view).load(item.avatarUrl).placeholder(R.drawable.ic_login_logo).into(view.findViewById<ImageView>(R.id.siv_avatar))
        Glide.with(view).load(item.giftIcon).into(view.findViewById<ImageView>(R.id.iv_gift_logo))
        view.findViewById<TextView>(R.id.tv_user_name).text = item.nickname
        // room_gift_record_format receives the receiver's nickname, the gift name and the count,
        // in that order.
        view.findViewById<TextView>(R.id.tv_gift_detail).text =
            view.context.getString(R.string.room_gift_record_format, item.targetNickname, item.giftName, item.giftNum)
        view.findViewById<TextView>(R.id.tv_time).text = item.createTime
        // The lambda captures the record from this bind.
        view.setOnClickListener { onItemClick(item) }
    }
}
