package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.UserMount

class UserMountResponse(code: Int = 0, msg: String = "", data: List<UserMount>? = null) : BaseResponse<List<UserMount>>(code, msg, data) {
    /** Only code and msg cross the parcel, as in SimpleResponse. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
