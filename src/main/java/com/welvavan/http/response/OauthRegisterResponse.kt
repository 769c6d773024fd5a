/*
 * Wraps the result of an OAuth registration with a code and message. It moves across Android
 * Parcels in a fixed order: code, then msg, then the nested OauthRegisterResult.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.OauthRegisterResult

class OauthRegisterResponse(
    code: Int = 0,
    msg: String = "",
    data: OauthRegisterResult? = null
) : BaseResponse<OauthRegisterResult>(code, msg, data) {

    /**
     * The result is read with its own class's class loader so that the nested parcelable can be
     * rebuilt. A null message throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(OauthRegisterResult::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it. newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OauthRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): OauthRegisterResponse =
            OauthRegisterResponse(parcel)

        override fun newArray(size: Int): Array<OauthRegisterResponse?> = arrayOfNulls(size)
    }
}
