/*
 * Holds a page of post likes with its paging values, parceled field by field in the order code,
 * more, msg, next, list on both sides.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import com.welvavan.http.model.dalvozo.DynamicLikeInfo
import com.welvavan.http.response.BaseMoreResponse

class DynamicLikeInfoResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: List<DynamicLikeInfo>? = null) :
    BaseMoreResponse<List<DynamicLikeInfo>>(code, more, msg, next, data) {
    /**
     * Absent strings read as empty, so msg and next are never null after a round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.createTypedArrayList(DynamicLikeInfo.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
        parcel.writeTypedList(data)
    }
}
