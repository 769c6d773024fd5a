/*
 * Wraps a user's information record with a code and message so it can be passed through an Android
 * Parcel. The code, message and record are written in the order the parcel constructor reads them.
 */
package com.welvavan.http.response.userdetail

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.detail.UserInformation
import com.welvavan.http.response.BaseResponse

class InformationResponse(code: Int = 0,
                          msg: String = "",
                          information: UserInformation? = null
) : BaseResponse<UserInformation>(code, msg, information) {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(UserInformation::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<InformationResponse> {
        override fun createFromParcel(parcel: Parcel): InformationResponse {
            return InformationResponse(parcel)
        }

        override fun newArray(size: Int): Array<InformationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
