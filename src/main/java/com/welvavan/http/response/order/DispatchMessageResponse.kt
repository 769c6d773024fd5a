package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.DispatchMessageBean
import com.welvavan.http.response.BaseMoreResponse

/** A page of dispatched orders open for grabbing, oldest first; next is the cursor of the older page. */
class DispatchMessageResponse(code: Int = 0, msg: String = "", data: List<DispatchMessageBean>? = null) :
    BaseMoreResponse<List<DispatchMessageBean>>(code, msg = msg, data = data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
