/*
 * Holds the bind-status fields and passes them on as a Parcelable. The Parcel constructor reads
 * the phone string, then the three ints, in writeToParcel's order.
 */
package com.welvavan.http.model

import android.os.Parcel
import android.os.Parcelable

/**
 * rest/user/checkBindStatus's data, read by the account security screen
 * (AccountSecurityActivity.applyBindStatus): the bound phone, and 1 for each bound platform.
 */
class BindStatus(
    var mobilePhone: String? = null,
    var wechatBind: Int = 0,
    var qqBind: Int = 0,
    var welvavanBind: Int = 0
) : Parcelable {

    /**
     * readString can give null, which the nullable mobilePhone accepts, so an absent phone
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobilePhone)
        parcel.writeInt(wechatBind)
        parcel.writeInt(qqBind)
        parcel.writeInt(welvavanBind)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BindStatus> {
        override fun createFromParcel(parcel: Parcel): BindStatus = BindStatus(parcel)

        override fun newArray(size: Int): Array<BindStatus?> = arrayOfNulls(size)
    }
}
