/*
 * Holds an order's evaluation; parceling keeps code and msg only, in that order.
 */
package com.welvavan.http.response.order

import android.os.Parcel
import com.welvavan.http.model.order.Evaluation
import com.welvavan.http.response.BaseResponse

/** A buyer's evaluation of an order. */
class OrderEvaluationResponse(code: Int = 0, msg: String = "", data: Evaluation? = null) : BaseResponse<Evaluation>(code, msg, data) {
    /**
     * data, the evaluation, is left out of the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
