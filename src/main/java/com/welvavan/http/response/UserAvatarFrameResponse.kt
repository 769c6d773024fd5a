package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.UserAvatarFrame

class UserAvatarFrameResponse(code: Int = 0, msg: String = "", data: List<UserAvatarFrame>? = null) : BaseResponse<List<UserAvatarFrame>>(code, msg, data) {
    /** Only code and msg cross the parcel, as in SimpleResponse. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
