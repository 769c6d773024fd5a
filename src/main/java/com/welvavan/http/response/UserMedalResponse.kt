package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.UserMedal

class UserMedalResponse(code: Int = 0, msg: String = "", data: List<UserMedal>? = null) : BaseResponse<List<UserMedal>>(code, msg, data) {
    /** Only code and msg cross the parcel, as in SimpleResponse. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
