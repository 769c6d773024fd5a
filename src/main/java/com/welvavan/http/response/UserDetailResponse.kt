package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.detail.UserDetailInfo
import com.welvavan.http.response.BaseResponse

class UserDetailResponse(code: Int = 0, msg: String = "", data: UserDetailInfo? = null) : BaseResponse<UserDetailInfo>(code, msg, data) {
    /** Only code and msg cross the parcel, as in SimpleResponse. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
