/*
 * Parcelable reply that carries only code and msg, with no data payload.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable

class SimpleResponse(
        code: Int = 0,
        msg: String = "") : BaseResponse<Any>(code, msg) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // Only two fields are written, so the Parcel constructor must read exactly an int and a
        // string.
        parcel.writeString(msg)
    }

    companion object CREATOR : Parcelable.Creator<SimpleResponse> {
        override fun createFromParcel(parcel: Parcel): SimpleResponse = SimpleResponse(parcel)

        override fun newArray(size: Int): Array<SimpleResponse?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "")
}
