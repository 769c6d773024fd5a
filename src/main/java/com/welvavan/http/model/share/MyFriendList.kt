/*
 * Parcels a list of MyFriendInfo as a typed list, which the Parcel constructor reads back using
 * MyFriendInfo's creator.
 */
package com.welvavan.http.model.share

import android.os.Parcel
import android.os.Parcelable

/** The friends (followed users) a share can be sent to. */
class MyFriendList(val records: List<MyFriendInfo> = emptyList()) : Parcelable {

    /**
     * If createTypedArrayList returns null, the list falls back to empty.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(MyFriendInfo.CREATOR) ?: emptyList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(records)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MyFriendList> {
        override fun createFromParcel(parcel: Parcel) = MyFriendList(parcel)
        override fun newArray(size: Int): Array<MyFriendList?> = arrayOfNulls(size)
    }
}
