/*
 * Holds a page of post comments; writeToParcel and the Parcel constructor agree on the order code,
 * more, msg, next, list.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import com.welvavan.http.model.dalvozo.DynamicCommentInfo
import com.welvavan.http.response.BaseMoreResponse

class DynamicCommentInfoResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: List<DynamicCommentInfo>? = null) :
    BaseMoreResponse<List<DynamicCommentInfo>>(code, more, msg, next, data) {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.createTypedArrayList(DynamicCommentInfo.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
        // A null list is written as such, and createTypedArrayList then returns null rather than
        // an empty list.
        parcel.writeTypedList(data)
    }
}
