package com.welvavan.http.response.union

import android.os.Parcel
import app.http.response.union.UnionDetailMembersCreator
import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.http.response.BaseMoreResponse

/** A page of a guild's members. */
class UnionDetailMembersResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: ArrayList<UnionMemberInfo>? = null) :
    BaseMoreResponse<ArrayList<UnionMemberInfo>>(code, more, msg, next, data) {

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
        val CREATOR = UnionDetailMembersCreator()
    }
}
