package com.welvavan.http.response.home

import android.os.Parcel
import app.net.http.GsonHolder
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.home.HomeChannelInfo
import com.welvavan.http.response.BaseResponse

/**
 * rest/lobby/1.6/channel_list: one page of a menu's rooms. more and next are vars because the tab
 * merges later pages into the first page's response.
 */
class HomeRecommendTabRoomListResponse(
    code: Int = 0,
    msg: String = "",
    data: MutableList<HomeChannelInfo>? = null,
    var more: Int = 0,
    var next: String = ""
) : BaseResponse<MutableList<HomeChannelInfo>>(code, msg, data) {
    val hasMore: Boolean
        get() = more == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonHolder.instance.toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeRecommendTabRoomListResponse::class.java)
    }
}
