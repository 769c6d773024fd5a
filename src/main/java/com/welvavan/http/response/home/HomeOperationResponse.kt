/*
 * Parcels the banner reply as one JSON string from the shared GsonHolder instance, so the banner
 * list rides along inside that string.
 */
package com.welvavan.http.response.home

import android.os.Parcel
import app.net.http.GsonHolder
import com.welvavan.http.model.OperationEvent
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.response.BaseResponse

/** rest/activity/1.6.2/recommend with scene 0: the home operation banners. */
class HomeOperationResponse(code: Int = 0, msg: String = "", data: List<OperationEvent>? = null) :
    BaseResponse<List<OperationEvent>>(code, msg, data) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonHolder.instance.toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeOperationResponse::class.java)
    }
}
