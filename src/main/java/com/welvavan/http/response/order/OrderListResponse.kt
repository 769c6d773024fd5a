package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.OrderBean
import com.welvavan.http.response.BaseResponse

/** A page of orders, placed or taken. */
class OrderListResponse(code: Int = 0, msg: String = "", data: List<OrderBean>? = null) : BaseResponse<List<OrderBean>>(code, msg, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
