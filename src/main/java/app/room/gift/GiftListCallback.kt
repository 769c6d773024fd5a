/*
 * Parses the gift-list response into a GiftListBean. It refreshes the shared presentUpdateTime and
 * presentListInfo only when the server timestamp differs. It then hands the records with a
 * non-empty effects value back to the loader. A null parse result skips both steps.
 */
package app.room.gift

import android.util.Log
import app.util.presentListInfo
import app.util.presentUpdateTime
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListBean

class GiftListCallback(private val loader: GiftListLoader) :
    ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(json: String?) {
        val bean: GiftListBean? =
            ReturnOfApi.getJsonType(json, GiftListTypeToken().type)
        bean?.let {
            if (presentUpdateTime != it.timestamp) {
                presentUpdateTime = it.timestamp
                presentListInfo = (
                    if (it.records.isEmpty()) ""
                    else ReturnOfApi.getClassJson(it.records))
            } else {
                Log.i(loader.logTag, "present not update")
            }

            // This filtering runs even when the timestamp is unchanged, so effect preloading is
            // requested after every successful parse.
            val records =
                it.records.filter { item ->
                    item.effects.isNotEmpty()
                }
            loader.onGiftsLoaded(records)
        }
    }

    override fun onFailure(json: String?) {}
}
