/*
 * Carries a single integer result with a code and message through Android Parcels, reading back
 * the int, the string and the int in the order they were written.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable

class IntResponse(
    code: Int = 0,
    msg: String = "",
    data: Int = 0
) : BaseResponse<Int>(code, msg, data) {

    /**
     * A null message read here throws; a value absent at construction defaults to 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeInt(data!!)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntResponse> {
        override fun createFromParcel(parcel: Parcel): IntResponse =
            IntResponse(parcel)

        override fun newArray(size: Int): Array<IntResponse?> = arrayOfNulls(size)
    }
}
