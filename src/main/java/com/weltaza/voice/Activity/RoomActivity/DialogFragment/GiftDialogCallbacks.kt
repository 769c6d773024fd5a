package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channel.ResultCallback
import app.room.dialog.GiftReceiverAdapter
import com.example.netframe.ReturnOfApi
import com.garlerix.model.ChannelUserBean
import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import com.weltaza.voice.Activity.RoomActivity.Bean.AnnouncersUserInfo
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.R
import com.welvavan.http.model.UserMount

/**
 * The seated users (numbered API 41) become the dialog's receivers (rest/channel/user_in_seat; seat
 * 99 is the host's seat 0). A user chosen before stays chosen; the "all seats" entry stays last.
 */
class SeatUserCallback(private val dialog: RoomGiftDialog) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(json: String?) {
        val seated: List<ChannelUserBean> = ReturnOfApi.getJsonType(json, object : TypeToken<List<ChannelUserBean>>() {}.type) ?: return
        val adapter = dialog.view?.findViewById<RecyclerView>(R.id.gift_object_list)?.adapter as? GiftReceiverAdapter ?: return
        val chosen = adapter.users.filter { it.sel }.map { it.announcersUserInfo.userid }.toSet()
        val receivers = seated.filter { it.seat in 0..8 || it.seat == 99 }.map { user ->
            GiftReceiverSelectorBean().apply {
                seat = if (user.seat == 99) 0 else user.seat
                announcersUserInfo = AnnouncersUserInfo(user.userId, user.nickname ?: "", user.avatarUrl ?: "")
                sel = user.userId in chosen
            }
        }
        adapter.users.removeAll { it.seat != 1000 }
        adapter.users.addAll(0, receivers)
        adapter.setList(adapter.users)
        adapter.callback.onResult(ResultCallback.SUCCESS, false)
    }

    override fun onFailure(message: String?) {}
}

/** Shows a page's items in its grid: the page fragment's root is the grid (dialog_room_gifts). */
open class GiftGridCallback<T>(
    private val fragment: RoomGiftDialog.GiftFragment,
    private val toItem: (T) -> RoomGiftDialog.GiftItem
) : ResultCallback<List<T>> {
    override fun onResult(code: Int, t: List<T>) {
        val grid = fragment.view as? RecyclerView ?: return
        grid.adapter = RoomGiftDialog.GiftAdapter(fragment, t.map(toItem).toMutableList())
    }
}

class MountPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<UserMount>(fragment, { RoomGiftDialog.GiftItem(it, it.id, it.icon ?: it.mount.icon, it.name ?: it.mount.name) })

/** The mount page reloaded after a decoration change shows its new list the same way. */
typealias MountRefreshCallback = MountPageCallback

/** Opens the recharge dialog; the diamonds shown are asked for again when it closes. */
class RechargeClickListener(private val dialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        RechargeDialog { if (dialog.isAdded) dialog.requestWalletData() }.show(dialog.parentFragmentManager, "RechargeDialog")
    }
}

/** The "not enough diamonds" prompt's confirm opens the recharge dialog too. */
typealias RechargeConfirmListener = RechargeClickListener
