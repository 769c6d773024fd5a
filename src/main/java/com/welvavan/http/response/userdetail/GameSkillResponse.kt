package com.welvavan.http.response.userdetail

import android.os.Parcel
import com.welvavan.http.model.userdetail.GameSkillBean
import com.welvavan.http.response.BaseResponse

class GameSkillResponse(code: Int = 0, msg: String = "", data: List<GameSkillBean>? = null) : BaseResponse<List<GameSkillBean>>(code, msg, data) {
    /** Only code and msg cross the parcel, as in SimpleResponse. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
