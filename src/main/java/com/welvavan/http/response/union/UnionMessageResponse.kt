package com.welvavan.http.response.union

import android.os.Parcel
import com.welvavan.http.model.union.UnionMessage
import com.welvavan.http.response.BaseMoreResponse

/** A page of guild messages. */
class UnionMessageResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: List<UnionMessage>? = null) :
    BaseMoreResponse<List<UnionMessage>>(code, more, msg, next, data) {

    /** Only the reply's code and message and paging cross a parcel, not its data. */
    constructor(source: Parcel) : this(source.readInt(), source.readInt(), source.readString() ?: "", source.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeInt(more)
        dest.writeString(msg)
        dest.writeString(next)
    }

}
