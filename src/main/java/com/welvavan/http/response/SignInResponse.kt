/*
 * Holds a sign-in reply carrying SignInfo alongside code and msg, parcelled field by field so it
 * can be handed between Android components.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SignInfo

class SignInResponse(
        code: Int = 0,
        msg: String = "",
        data: SignInfo? = null) : BaseResponse<SignInfo>(code, msg, data) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field when it rebuilds the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SignInResponse> {
        override fun createFromParcel(parcel: Parcel): SignInResponse = SignInResponse(parcel)

        override fun newArray(size: Int): Array<SignInResponse?> = arrayOfNulls(size)
    }

    /**
     * Any change to the order in writeToParcel must be mirrored here, or msg and data will be read
     * from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(SignInfo::class.java.classLoader))
}
