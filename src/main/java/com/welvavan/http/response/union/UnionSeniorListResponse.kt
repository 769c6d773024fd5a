package com.welvavan.http.response.union

import android.os.Parcel
import app.http.response.union.UnionSeniorListCreator
import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.http.response.BaseMoreResponse

/** A page of a guild's seniors, with how many there are and may be. */
class UnionSeniorListResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: UnionSeniorListResponse.SeniorList? = null) :
    BaseMoreResponse<UnionSeniorListResponse.SeniorList>(code, more, msg, next, data) {

    /** Only the reply's code and message and paging cross a parcel, not its data. */
    constructor(source: Parcel) : this(source.readInt(), source.readInt(), source.readString() ?: "", source.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeInt(more)
        dest.writeString(msg)
        dest.writeString(next)
    }

    companion object {
        @JvmField
        val CREATOR = UnionSeniorListCreator()
    }

    /** current seniors of maxLimit; executives the page of them. */
    class SeniorList(val current: Int = 0, val maxLimit: Int = 0, val executives: List<UnionMemberInfo>? = null)
}
