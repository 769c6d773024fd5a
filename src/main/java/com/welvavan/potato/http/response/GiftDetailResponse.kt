/*
 * Makes a paged gift detail list response parcelable so it can pass between Android components:
 * writeToParcel writes code, msg, data, next and more, and the parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.welvavan.potato.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.BaseMoreResponse
import com.welvavan.potato.data.room.RoomGiftDetailInfo

class GiftDetailResponse : BaseMoreResponse<List<RoomGiftDetailInfo>> {
    /**
     * Null strings become empty and a null list becomes an empty list, so no field is null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(RoomGiftDetailInfo.CREATOR) ?: arrayListOf(),
        parcel.readString() ?: "",
        parcel.readInt())

    /**
     * Forwards its arguments to the superclass in a different order than this constructor takes
     * them.
     */
    constructor(code: Int, msg: String, data: List<RoomGiftDetailInfo>, next: String, more: Int) : super(code, more, msg, next, data)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeTypedList(data)
        parcel.writeString(next)
        parcel.writeInt(more)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = GiftDetailCreator()
    }

    class GiftDetailCreator : Parcelable.Creator<GiftDetailResponse> {
        override fun createFromParcel(parcel: Parcel): GiftDetailResponse {
            return GiftDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<GiftDetailResponse?>{
            return arrayOfNulls(size)
        }
    }
}
