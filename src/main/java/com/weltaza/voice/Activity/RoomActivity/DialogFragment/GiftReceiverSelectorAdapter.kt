package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlerix.model.ChannelUserBean
import com.weltaza.voice.Activity.RoomActivity.Bean.AnnouncersUserInfo
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.R
import com.welvavan.potato.util.image.loadImage

/**
 * The gift dialog's receiver list: one row per seated user, then the "all seats" entry (seat 1000).
 * It works on the dialog's own list; a tap toggles a receiver (or all of them) and onChange tells
 * the dialog.
 */
class GiftReceiverSelectorAdapter(list: MutableList<GiftReceiverSelectorBean>, private val onChange: () -> Unit) :
    BaseQuickAdapter<GiftReceiverSelectorBean, BaseViewHolder>(R.layout.room_gift_dialog_receiver_list_item, list) {

    override fun convert(holder: BaseViewHolder, item: GiftReceiverSelectorBean) {
        val all = item.seat == 1000
        holder.setGone(R.id.fl_all_user_container, !all)
        holder.setGone(R.id.one_user, all)
        if (all) {
            holder.setText(R.id.all_user, if (RoomGiftDialog.allGift) "取消全麦" else "全麦赠送")
        } else {
            holder.setText(R.id.num, (item.seat + 1).toString())
            holder.setText(R.id.name, item.announcersUserInfo.name)
            holder.getView<ImageView>(R.id.avatar).loadImage(item.announcersUserInfo.url, placeholder = R.drawable.ic_login_logo)
            val color = Color.parseColor(if (item.sel) "#ffffff" else "#80ffffff")
            holder.setTextColor(R.id.num, color)
            holder.setTextColor(R.id.name, color)
        }
        holder.itemView.setOnClickListener {
            if (all) {
                RoomGiftDialog.allGift = !RoomGiftDialog.allGift
                data.forEach { it.sel = RoomGiftDialog.allGift && it.seat != 1000 }
            } else {
                item.sel = !item.sel
                RoomGiftDialog.allGift = false
            }
            notifyDataSetChanged()
            onChange()
        }
    }

    /**
     * The users on the seats now (rest/channel/user_in_seat; seat 99 is the host's seat 0). A user
     * chosen before stays chosen; the "all seats" entry stays last.
     */
    fun setSeatUsers(seated: List<ChannelUserBean>) {
        val chosen = data.filter { it.sel }.map { it.announcersUserInfo.userid }.toSet()
        val receivers = seated.filter { it.seat in 0..8 || it.seat == 99 }.map { user ->
            GiftReceiverSelectorBean().apply {
                seat = if (user.seat == 99) 0 else user.seat
                announcersUserInfo = AnnouncersUserInfo(user.userId, user.nickname ?: "", user.avatarUrl ?: "")
                sel = user.userId in chosen
            }
        }
        data.removeAll { it.seat != 1000 }
        data.addAll(0, receivers)
        notifyDataSetChanged()
        onChange()
    }
}
