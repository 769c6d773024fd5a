package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.response.BaseResponse

/** Lines telling the god what the orders completed lately earned. */
class RecentCompleteOrderListResponse(code: Int = 0, msg: String = "", data: List<String>? = null) : BaseResponse<List<String>>(code, msg, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
