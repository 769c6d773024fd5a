/*
 * Makes a single room user list response parcelable: code and msg are written as plain values and
 * data as a nested Parcelable, and the parcel constructor reads the three back in that order.
 */
package com.welvavan.potato.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.BaseResponse
import com.welvavan.potato.data.room.RoomUserListInfo

class RoomUserListResponse(code: Int = 0, msg: String = "", data: RoomUserListInfo? = null) : BaseResponse<RoomUserListInfo>(code, msg, data) {
    /**
     * Data is loaded with RoomUserListInfo's class loader, and a null written for data reads back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(RoomUserListInfo::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // Passes the caller's flags on to the nested object.
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = RoomUserListCreator()
    }

    class RoomUserListCreator : Parcelable.Creator<RoomUserListResponse> {
        override fun createFromParcel(parcel: Parcel): RoomUserListResponse {
            return RoomUserListResponse(parcel)
        }

        override fun newArray(size: Int): Array<RoomUserListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
