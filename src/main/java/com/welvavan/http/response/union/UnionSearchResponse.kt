package com.welvavan.http.response.union

import android.os.Parcel
import app.http.response.union.UnionSearchCreator
import com.welvavan.http.model.union.SquareUnionInfo
import com.welvavan.http.response.BaseResponse

/** The guild whose short id was searched. */
class UnionSearchResponse(code: Int = 0, msg: String = "", data: SquareUnionInfo? = null) :
    BaseResponse<SquareUnionInfo>(code, msg, data) {

    /** Only the reply's code and message cross a parcel, not its data. */
    constructor(source: Parcel) : this(source.readInt(), source.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)

        dest.writeString(msg)

    }

    companion object {
        @JvmField
        val CREATOR = UnionSearchCreator()
    }
}
