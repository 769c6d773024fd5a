/*
 * Wraps an account-status result with a numeric code and message, and carries it across Android
 * Parcels. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them: code, then msg, then the nested AccountStatus.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.AccountStatus

class AccountStatusResponse(
    code: Int = 0,
    msg: String = "",
    data: AccountStatus? = null
) : BaseResponse<AccountStatus>(code, msg, data) {

    /**
     * A null message reads back as an empty string, so a null msg does not survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(AccountStatus::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<AccountStatusResponse> {
        override fun createFromParcel(parcel: Parcel): AccountStatusResponse =
            AccountStatusResponse(parcel)

        override fun newArray(size: Int): Array<AccountStatusResponse?> = arrayOfNulls(size)
    }
}
