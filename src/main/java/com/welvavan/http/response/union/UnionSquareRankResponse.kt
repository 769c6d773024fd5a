package com.welvavan.http.response.union

import android.os.Parcel
import app.http.response.union.UnionSquareRankCreator
import com.welvavan.http.model.union.SquareUnionInfo
import com.welvavan.http.response.BaseResponse

/** The guilds of one square tab, best first. */
class UnionSquareRankResponse(code: Int = 0, msg: String = "", data: List<SquareUnionInfo>? = null) :
    BaseResponse<List<SquareUnionInfo>>(code, msg, data) {

    /** Only the reply's code and message cross a parcel, not its data. */
    constructor(source: Parcel) : this(source.readInt(), source.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)

        dest.writeString(msg)

    }

    companion object {
        @JvmField
        val CREATOR = UnionSquareRankCreator()
    }
}
