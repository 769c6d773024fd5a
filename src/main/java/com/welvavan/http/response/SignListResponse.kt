/*
 * Parcelable reply carrying SignListInfo with code and msg. Its write side and read side mirror
 * each other field for field.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SignListInfo

class SignListResponse(code: Int = 0,
                       msg: String = "",
                       data: SignListInfo? = null) : BaseResponse<SignListInfo>(code, msg, data) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<SignListResponse> {
        override fun createFromParcel(parcel: Parcel): SignListResponse = SignListResponse(parcel)

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SignListResponse?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(SignListInfo::class.java.classLoader))
}
