/*
 * Parcels the home recommend reply as a single JSON string of the whole object, data included,
 * using the shared GsonHolder instance.
 */
package com.welvavan.http.response.home

import android.os.Parcel
import app.net.http.GsonHolder
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.home.HomeRecommendInfo
import com.welvavan.http.response.BaseResponse

class HomeRecommendInfoResponse(code: Int = 0, msg: String = "", data: HomeRecommendInfo? = null) :
    BaseResponse<HomeRecommendInfo>(code, msg, data) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonHolder.instance.toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeRecommendInfoResponse::class.java)
    }
}
