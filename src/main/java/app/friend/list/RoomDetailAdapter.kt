/*
 * Keeps a list of ChannelAdminInfo and binds each one into the item_room_online_user layout. Each
 * row gets an avatar through Glide with a logo placeholder and the nickname. A click hands that
 * row's admin to the constructor's callback. setData replaces the list and redraws every row.
 */
package app.friend.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltaza.voice.R
import com.welvavan.http.model.room.ChannelAdminInfo

/** The admins on the room detail page; a tap hands the admin to onAdminClick. */
class RoomDetailAdapter(private val onAdminClick: (ChannelAdminInfo) -> Unit) : RecyclerView.Adapter<RoomDetailAdapter.Holder>() {
    private val admins = mutableListOf<ChannelAdminInfo>()

    /**
     * The holder keeps no view references, so each bind looks its views up again with
     * findViewById.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(list: List<ChannelAdminInfo>) {
        admins.clear()
        admins.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_online_user, parent, false))

    override fun getItemCount() = admins.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val admin = admins[position]
        Glide.with(holder.itemView).load(admin.avatarUrl).placeholder(R.drawable.ic_login_logo)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_online_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_online_nickname).text = admin.nickname
        // The listener captures this bind's admin, so a recycled row always reports the admin it
        // shows now.
        holder.itemView.setOnClickListener { onAdminClick(admin) }
    }
}
