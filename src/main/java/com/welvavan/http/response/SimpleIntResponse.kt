/*
 * Parcelable reply whose data is a plain Int, written and read as code, msg and data.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable

/**
 * data has no default value, so callers must always pass it, even when it is null.
 */
class SimpleIntResponse(
        code: Int = 0,
        msg: String = "",
        data: Int?) : BaseResponse<Int>(code, msg, data) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // Null data is written as 0, so a null value comes back as 0 rather than null after a
        // round trip.
        parcel.writeInt(data ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<SimpleIntResponse> {
        override fun createFromParcel(parcel: Parcel): SimpleIntResponse = SimpleIntResponse(parcel)

        override fun newArray(size: Int): Array<SimpleIntResponse?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt())
}
