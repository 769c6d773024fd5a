/*
 * Carries the close-account reply and moves it through a Parcel by hand: writeToParcel flattens
 * code, msg and the two CloseAccountInfo fields, and CREATOR reads them back in the same order,
 * rebuilding CloseAccountInfo only when a time string arrived.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable

/** rest/user/closeAccount's answer: when the account will be closed and the days left to change one's mind. */
class VerifyCodeResponse(
    code: Int = 0,
    msg: String = "",
    data: CloseAccountInfo? = null
) : BaseResponse<VerifyCodeResponse.CloseAccountInfo>(code, msg, data) {

    class CloseAccountInfo(val expectedTime: String = "", val coolDay: Int = 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeString(data?.expectedTime)
        /**
         * A null data writes a null string and 0 here, which createFromParcel turns back into a
         * null data.
         */
        parcel.writeInt(data?.coolDay ?: 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VerifyCodeResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeResponse {
            val code = parcel.readInt()
            val msg = parcel.readString() ?: ""
            val expectedTime = parcel.readString()
            val coolDay = parcel.readInt()
            return VerifyCodeResponse(code, msg, expectedTime?.let { CloseAccountInfo(it, coolDay) })
        }

        override fun newArray(size: Int): Array<VerifyCodeResponse?> = arrayOfNulls(size)
    }
}
