package com.welvavan.potato.data.room

import android.os.Parcel
import android.os.Parcelable

/** One gift record of a room; the callers read no fields of it yet. */
class RoomGiftDetailInfo : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomGiftDetailInfo> {
        override fun createFromParcel(parcel: Parcel) = RoomGiftDetailInfo()

        override fun newArray(size: Int): Array<RoomGiftDetailInfo?> = arrayOfNulls(size)
    }
}
