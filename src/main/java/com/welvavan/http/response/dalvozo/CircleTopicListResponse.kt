/*
 * Holds a page of the circle feed with a second cursor next2 beside next; it is parceled like the
 * other paged lists, with next2 appended after the typed list.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.http.response.BaseMoreResponse

class CircleTopicListResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: List<DynamicCircleListInfo>? = null) :
    BaseMoreResponse<List<DynamicCircleListInfo>>(code, more, msg, next, data) {
    /** The second cursor the feed pages by. */
    var next2: String = ""
        private set

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.createTypedArrayList(DynamicCircleListInfo.CREATOR)) {
        // next2 can only be set after the primary constructor has consumed the first five values,
        // so it must stay the last read, matching its last write.
        next2 = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
        parcel.writeTypedList(data)
        parcel.writeString(next2)
    }

    companion object {
        @JvmField
        val CREATOR = app.http.response.dalvozo.CircleTopicListCreator()
    }
}
