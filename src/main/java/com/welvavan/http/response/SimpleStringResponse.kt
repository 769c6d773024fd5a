/*
 * Parcelable reply whose data is a nullable String, written and read as code, msg and data in that
 * order.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable

class SimpleStringResponse(
        code: Int = 0, msg: String = "",
        data: String?) : BaseResponse<String>(code, msg, data) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // writeString keeps null, so a null data survives the round trip as null, unlike msg.
        parcel.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<SimpleStringResponse> {
        override fun createFromParcel(parcel: Parcel): SimpleStringResponse =
                SimpleStringResponse(parcel)

        override fun newArray(size: Int): Array<SimpleStringResponse?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString())
}
