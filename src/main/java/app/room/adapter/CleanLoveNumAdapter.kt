/*
 * Binds one row per seat: avatar, a seat label with that seat's love count, and a clear button.
 * setData replaces the list and redraws every row. Each row's button hands the item it was bound
 * with to onClean.
 */
package app.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltaza.voice.R

/** The seats of RoomCleanLoveNumDialog with their love counts; a seated user's row clears that user's count (onClean). */
class CleanLoveNumAdapter(private val onClean: (UserLoveNumBean) -> Unit) : RecyclerView.Adapter<CleanLoveNumAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val name: TextView = view.findViewById(R.id.tv_name)
        val action: TextView = view.findViewById(R.id.tv_action)
    }

    /**
     * Holds the caller's list itself rather than a copy.
     */
    private var data: List<UserLoveNumBean> = emptyList()

    fun setData(list: List<UserLoveNumBean>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_admin, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        Glide.with(holder.itemView).load(item.avatar).placeholder(R.mipmap.ic_launcher).into(holder.avatar)
        // Seat 0 reads 房主麦 and seat 8 reads 老板位. Any other seat uses its number, so seat 3 reads
        // 3号麦. The label is formatted together with the item's loveNum.
        holder.name.text = holder.itemView.context.getString(R.string.room_love_num_format,
            when (item.seat) { 0 -> "房主麦"; 8 -> "老板位"; else -> "${item.seat}号麦" }, item.loveNum)
        holder.action.setText(R.string.room_clean_love)
        // An empty userId hides the clear button. Visibility is set on every bind so a recycled
        // row does not keep the previous seat's state.
        holder.action.visibility = if (item.userId.isEmpty()) View.GONE else View.VISIBLE
        // Replaced on each bind, so the click always clears the item currently shown in the row.
        holder.action.setOnClickListener { onClean(item) }
    }
}
