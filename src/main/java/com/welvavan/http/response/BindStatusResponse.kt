/*
 * Holds a bind-status result with a code and message, and moves it through Android Parcels. Code,
 * msg and the nested BindStatus are read back in the same order writeToParcel writes them.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.BindStatus

class BindStatusResponse(
    code: Int = 0,
    msg: String = "",
    data: BindStatus? = null
) : BaseResponse<BindStatus>(code, msg, data) {

    /**
     * Unlike the account-status reader, a null message here throws instead of becoming empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(BindStatus::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BindStatusResponse> {
        override fun createFromParcel(parcel: Parcel): BindStatusResponse =
            BindStatusResponse(parcel)

        override fun newArray(size: Int): Array<BindStatusResponse?> = arrayOfNulls(size)
    }
}
