/*
 * Holds a page of skill orders with more and next for paging; data is a MutableList, so the page
 * can be extended in place.
 */
package com.welvavan.http.response.home.veldator

import android.os.Parcel
import com.welvavan.http.model.home.veldator.PlayWithSkillOrderInfo
import com.welvavan.http.response.BaseMoreResponse

class PlayWithSkillOrderInfoListResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: MutableList<PlayWithSkillOrderInfo>? = null) :
    BaseMoreResponse<MutableList<PlayWithSkillOrderInfo>>(code, more, msg, next, data) {
    /** Only code, more, msg and next cross the parcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is code, more, msg, next, and a reader must follow it exactly.
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
    }
}
