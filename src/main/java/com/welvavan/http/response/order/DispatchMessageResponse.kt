package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.DispatchMessageBean
import com.welvavan.http.response.BaseResponse

/** Dispatched orders open for grabbing. */
class DispatchMessageResponse(code: Int = 0, msg: String = "", data: List<DispatchMessageBean>? = null) : BaseResponse<List<DispatchMessageBean>>(code, msg, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
