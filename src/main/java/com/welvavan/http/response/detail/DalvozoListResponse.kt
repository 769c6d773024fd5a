/*
 * Writes a page of posts to a Parcel as code, more, msg, next and the typed list, in that order.
 */
package com.welvavan.http.response.detail

import android.os.Parcel
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.http.response.BaseMoreResponse

/** A page of one user's posts. */
class DalvozoListResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: List<DynamicCircleListInfo>? = null) :
    BaseMoreResponse<List<DynamicCircleListInfo>>(code, more, msg, next, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
        // A null data list is recorded as null, not as an empty list.
        parcel.writeTypedList(data)
    }
}
