/*
 * Holds the guild customer service contact from the system config and parcels it as one nullable
 * string.
 */
package com.welvavan.http.model.config

import android.os.Parcel
import android.os.Parcelable

/** The guild customer service contact of the system config. */
class GuildCustomerServiceInfo(val wechat: String?) : Parcelable {
    /**
     * readString gives back null when null was written, so a missing contact stays null after
     * parcelling.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wechat)
    }

    override fun describeContents(): Int = 0

    /**
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<GuildCustomerServiceInfo> {
        override fun createFromParcel(parcel: Parcel): GuildCustomerServiceInfo = GuildCustomerServiceInfo(parcel)

        override fun newArray(size: Int): Array<GuildCustomerServiceInfo?> = arrayOfNulls(size)
    }
}
