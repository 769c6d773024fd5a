package com.welvavan.http.response.home.veldator

import android.os.Parcel
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailItemInfo
import com.welvavan.http.response.BaseResponse

class ObbeniaSkillDetailItemInfoResponse(code: Int = 0, msg: String = "", data: ObbeniaSkillDetailItemInfo? = null) : BaseResponse<ObbeniaSkillDetailItemInfo>(code, msg, data) {
    /** Only code and msg cross the parcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
