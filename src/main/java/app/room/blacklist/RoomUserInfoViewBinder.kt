/*
 * Binds the rows of the blacklist dialog. Each holder is built once, with onUserClick and a
 * listener on its action text. Each bind stores the row's RoomUserInfo in the holder, loads the
 * avatar, and sets the name and the action label. The listener is given the holder itself, not a
 * user.
 */
package app.room.blacklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewDelegate
import com.weltaza.voice.R
import com.welvavan.potato.data.room.RoomUserInfo

/** A user row of the room blacklist dialog: a blacklisted user's button takes them off the list, another user's puts them on it. */
class RoomUserInfoViewBinder(private val onUserClick: (RoomUserInfo) -> Unit) :
    ItemViewDelegate<RoomUserInfo, RoomUserInfoViewBinder.RoomUserHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RoomUserHolder =
        RoomUserHolder(LayoutInflater.from(context).inflate(R.layout.item_admin, parent, false), onUserClick)

    override fun onBindViewHolder(holder: RoomUserHolder, item: RoomUserInfo) {
        // Holders are recycled, so userInfo is replaced on every bind. It stays null until the
        // first bind.
        holder.userInfo = item
        // The launcher icon shows until the avatar has loaded.
        Glide.with(holder.itemView).load(item.avatarUrl).placeholder(R.mipmap.ic_launcher).into(holder.itemView.findViewById<ImageView>(R.id.iv_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nickname
        // Only a powerType of exactly "BLACKLIST" shows the remove label; any other value shows
        // the add label.
        holder.itemView.findViewById<TextView>(R.id.tv_action).setText(if (item.powerType == "BLACKLIST") R.string.room_blacklist_remove else R.string.room_blacklist_add)
    }

    class RoomUserHolder(item: View, val onUserClick: (RoomUserInfo) -> Unit) : RecyclerView.ViewHolder(item) {
        var userInfo: RoomUserInfo? = null

        init {
            // The listener is set once for each holder, not on every bind.
            item.findViewById<View>(R.id.tv_action).setOnClickListener(BlackListClickListener(this))
        }
    }
}
