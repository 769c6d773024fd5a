/*
 * Carries a yes/no result with a code and message through Android Parcels. The flag is written as
 * an int rather than a boolean.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable

class BooleanResponse(
    code: Int = 0,
    msg: String = "",
    data: Boolean
) : BaseResponse<Boolean>(code, msg, data) {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // Stored as 1 or 0, so the constructor's readInt() == 1 gives true only when 1 was
        // written.
        parcel.writeInt(if (data!!) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BooleanResponse> {
        override fun createFromParcel(parcel: Parcel): BooleanResponse =
            BooleanResponse(parcel)

        override fun newArray(size: Int): Array<BooleanResponse?> = arrayOfNulls(size)
    }
}
