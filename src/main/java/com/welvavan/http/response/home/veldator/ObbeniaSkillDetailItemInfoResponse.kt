package com.welvavan.http.response.home.veldator

import android.os.Parcel
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailItemInfo
import com.welvavan.http.response.BaseResponse

class ObbeniaSkillDetailItemInfoResponse(code: Int = 0, msg: String = "", data: ObbeniaSkillDetailItemInfo? = null) : BaseResponse<ObbeniaSkillDetailItemInfo>(code, msg, data) {
    /** More comments exist than the first page carries. */
    val hasMore: Boolean
        get() = (data?.comment?.evaluateCount ?: 0) > (data?.comment?.evaluations?.size ?: 0)

    /** Only code and msg cross the parcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
