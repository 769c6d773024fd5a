/*
 * Holds a page of orders with the paging values from BaseMoreResponse.
 */
package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.OrderBean
import com.welvavan.http.response.BaseMoreResponse

/** A page of orders, placed or taken. */
class OrderListResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: List<OrderBean>? = null) : BaseMoreResponse<List<OrderBean>>(code, more, msg, next, data) {
    /**
     * Only code and msg are written; more, next and the orders are not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
