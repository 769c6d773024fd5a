package com.welvavan.http.response.share

import android.os.Parcel
import com.welvavan.http.response.BaseResponse

/** Reply of rest/share/url_info: the page to open and how it may be shared and reported. */
class WebInfoResponse(code: Int = 0, msg: String = "", data: WebInfo? = null) :
    BaseResponse<WebInfoResponse.WebInfo>(code, msg, data) {

    class WebInfo(
        val url: String = "",
        val shareUrl: String = "",
        val title: String = "",
        val toolbarStatus: Int = 1,
        val iconUrl: String = "",
        val describe: String = "",
        val shareOpen: Int = 0,
        val reportOpen: Int = 0,
        val reportId: Int = 0,
        val reportScene: Int = 0,
        val reportExtra: String = "",
        val jumpType: Int = 0
    )

    /** Only code and msg travel in a parcel; the page info is read from the server again. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
