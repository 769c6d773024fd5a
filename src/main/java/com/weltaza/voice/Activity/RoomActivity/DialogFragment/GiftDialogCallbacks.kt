package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.ResultCallback
import app.util4.Md5Signer
import com.example.netframe.ReturnOfApi
import com.garlerix.model.BackpackGiftBean
import com.garlerix.model.ChannelUserBean
import com.garlerix.model.LuckyBagBean
import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListBean
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListItemBean
import com.weltaza.voice.Other.PublicModelBean.MyWalletBean
import com.weltaza.voice.R
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/** The seated users (numbered API 41) become the dialog's receivers. */
class SeatUserCallback(private val dialog: RoomGiftDialog) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(json: String?) {
        val seated: List<ChannelUserBean> = ReturnOfApi.getJsonType(json, object : TypeToken<List<ChannelUserBean>>() {}.type) ?: return
        val list = dialog.view?.findViewById<RecyclerView>(R.id.gift_object_list)
        (list?.adapter as? GiftReceiverSelectorAdapter)?.setSeatUsers(seated)
    }

    override fun onFailure(message: String?) {}
}

/** Shows the user's diamonds (numbered API 23) on the recharge entry. */
class WalletCallback(private val dialog: RoomGiftDialog) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(json: String?) {
        val wallet = ReturnOfApi.getJsonClass(json, MyWalletBean::class.java) ?: return
        dialog.view?.findViewById<TextView>(R.id.gift_recharge_price)?.text = wallet.diamondsAmount.toString()
    }

    override fun onFailure(message: String?) {}

    companion object {
        /** Asks for the wallet again, as the dialog does when it opens. */
        fun request(dialog: RoomGiftDialog) {
            val map = mutableMapOf("userId" to com.weltaza.voice.Activity.base.currentUserInfo(dialog).userId)
            map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
            ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(mutableMapOf("sign" to Md5Signer.sign(map)), 23, map, WalletCallback(dialog))
        }
    }
}

/** The gifts on sale (numbered API 22), handed to callback as the gift page's list. */
class GiftListCallback(private val dialog: RoomGiftDialog, private val callback: ResultCallback<List<GiftListItemBean>>?) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(json: String?) {
        val bean = ReturnOfApi.getJsonClass(json, GiftListBean::class.java)
        callback?.onResult(ResultCallback.SUCCESS, bean?.records ?: emptyList())
    }

    override fun onFailure(message: String?) {
        callback?.onResult(ResultCallback.FAIL, emptyList())
    }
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

class GiftPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<GiftListItemBean>(fragment, { RoomGiftDialog.GiftItem(it, it.id, it.iconUrl, it.name, it.value) })

class LuckyBagPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<LuckyBagBean>(fragment, { RoomGiftDialog.GiftItem(it, it.id, it.iconUrl, it.name, it.value) })

class BackpackPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<BackpackGiftBean>(fragment, { RoomGiftDialog.GiftItem(it, it.giftId, it.iconUrl, it.name, it.value) })

class MedalPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<UserMedal>(fragment, { RoomGiftDialog.GiftItem(it, it.id, it.icon ?: it.medal.icon, it.name ?: it.medal.name) })

class AvatarPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<UserAvatarFrame>(fragment, { RoomGiftDialog.GiftItem(it, it.id, it.icon ?: it.avatarFrame.icon, it.name ?: it.avatarFrame.name) })

class MountPageCallback(fragment: RoomGiftDialog.GiftFragment) :
    GiftGridCallback<UserMount>(fragment, { RoomGiftDialog.GiftItem(it, it.id, it.icon ?: it.mount.icon, it.name ?: it.mount.name) })

/** A page reloaded after a send or a decoration change shows its new list the same way. */
typealias BackpackRefreshCallback = BackpackPageCallback
typealias MedalRefreshCallback = MedalPageCallback
typealias AvatarRefreshCallback = AvatarPageCallback
typealias MountRefreshCallback = MountPageCallback

/** Opens the recharge dialog; the diamonds shown are asked for again when it closes. */
class RechargeClickListener(private val dialog: RoomGiftDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        RechargeDialog { if (dialog.isAdded) WalletCallback.request(dialog) }.show(dialog.parentFragmentManager, "RechargeDialog")
    }
}

/** The "not enough diamonds" prompt's confirm opens the recharge dialog too. */
typealias RechargeConfirmListener = RechargeClickListener
