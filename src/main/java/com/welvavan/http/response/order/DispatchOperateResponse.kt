/*
 * Holds the order produced by a grab; only code and msg are parceled.
 */
package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.OrderBean
import com.welvavan.http.response.BaseResponse

/** The order a grab made. */
class DispatchOperateResponse(code: Int = 0, msg: String = "", data: OrderBean? = null) : BaseResponse<OrderBean>(code, msg, data) {
    /**
     * The order itself stays out of the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
