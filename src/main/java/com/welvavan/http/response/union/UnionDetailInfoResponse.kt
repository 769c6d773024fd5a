package com.welvavan.http.response.union

import android.os.Parcel
import app.http.response.union.UnionDetailInfoCreator
import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.http.response.BaseResponse

/** A guild's detail page. */
class UnionDetailInfoResponse(code: Int = 0, msg: String = "", data: UnionDetailInfo? = null) :
    BaseResponse<UnionDetailInfo>(code, msg, data) {

    /** Only the reply's code and message cross a parcel, not its data. */
    constructor(source: Parcel) : this(source.readInt(), source.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)

        dest.writeString(msg)

    }

    companion object {
        @JvmField
        val CREATOR = UnionDetailInfoCreator()
    }
}
