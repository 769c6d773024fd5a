/*
 * Holds the orders awaiting a cancel decision and parcels only code and msg.
 */
package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.ApplyCancelServiceOrderBean
import com.welvavan.http.response.BaseResponse

/** Orders whose buyer applied to cancel. */
class ApplyCancelServiceOrderListResponse(code: Int = 0, msg: String = "", data: List<ApplyCancelServiceOrderBean>? = null) : BaseResponse<List<ApplyCancelServiceOrderBean>>(code, msg, data) {
    /**
     * The list of orders is not written, so it is absent after a Parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
