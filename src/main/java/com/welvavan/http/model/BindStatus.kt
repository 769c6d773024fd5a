package com.welvavan.http.model

import android.os.Parcel
import android.os.Parcelable

/**
 * rest/user/checkBindStatus's data. Nothing in the build reads a field of it yet; the account
 * security screen (AccountSecurityActivity.applyBindStatus) is where its fields are read.
 */
class BindStatus() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BindStatus> {
        override fun createFromParcel(parcel: Parcel): BindStatus = BindStatus(parcel)

        override fun newArray(size: Int): Array<BindStatus?> = arrayOfNulls(size)
    }
}
