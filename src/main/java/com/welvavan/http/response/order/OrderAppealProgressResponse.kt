package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.AppealProgress
import com.welvavan.http.response.BaseResponse

/** The state of an order's appeal. */
class OrderAppealProgressResponse(code: Int = 0, msg: String = "", data: Progress? = null) : BaseResponse<OrderAppealProgressResponse.Progress>(code, msg, data) {
    class Progress(val progressRates: List<AppealProgress>? = null) {
        /** Gives each step the status of the one before it, which colours the line between them. */
        fun handleData() {
            progressRates?.zipWithNext { previous, step -> step.lastStatus = previous.status }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
