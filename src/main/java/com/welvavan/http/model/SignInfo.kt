package com.welvavan.http.model

import android.os.Parcel
import android.os.Parcelable

/** rest/user/sign: the day of the week just signed (1 to 7) and the coins it gave. */
data class SignInfo(val currentDay: Int, val gold: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentDay)
        parcel.writeInt(gold)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SignInfo> {
        override fun createFromParcel(parcel: Parcel): SignInfo = SignInfo(parcel)

        override fun newArray(size: Int): Array<SignInfo?> = arrayOfNulls(size)
    }
}
