/*
 * Handles the gift list request: on success it parses the JSON into a GiftListBean and stores its
 * records in the dialog; on failure it reports FAIL with a null list.
 */
package app.room.dialog

import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListBean
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListItemBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import app.channel.ResultCallback

/**
 * 礼物列表请求回调
 */
class GiftListCallback(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<List<GiftListItemBean>>?
) : ReturnOfApi.ApiToDoSomething {

    override fun onFailure(failure: String?) {
        callback?.onResult(ResultCallback.FAIL, null)
    }

    override fun onSuccess(success: String?) {
        val giftBean: GiftListBean? = ReturnOfApi.getJsonType(success, GiftListBeanTypeToken().type)
        // If parsing yields null, presentList keeps its old value and SUCCESS is still reported
        // with it.
        giftBean?.let { dialog.presentList = it.records }
        callback?.onResult(ResultCallback.SUCCESS, dialog.presentList)
    }
}
