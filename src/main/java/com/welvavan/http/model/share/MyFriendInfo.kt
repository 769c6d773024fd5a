/*
 * Holds one friend a share can go to and parcels its four strings and one int in declaration
 * order. The Parcel constructor reads them back in that order, and CREATOR delegates to it.
 */
package com.welvavan.http.model.share

import android.os.Parcel
import android.os.Parcelable

/** One friend a share can go to: a followed user from rest/user/myFollowings, or a recent chat. */
class MyFriendInfo(
    val userId: String = "",
    val avatarUrl: String = "",
    val nickname: String = "",
    val bothStatus: Int = 0,
    val groupName: String = ""
) : Parcelable {

    /**
     * A null string read from the parcel becomes "", so every String property stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(avatarUrl)
        parcel.writeString(nickname)
        parcel.writeInt(bothStatus)
        parcel.writeString(groupName)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field the platform looks up;
     * MyFriendList passes it to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<MyFriendInfo> {
        override fun createFromParcel(parcel: Parcel) = MyFriendInfo(parcel)
        override fun newArray(size: Int): Array<MyFriendInfo?> = arrayOfNulls(size)
    }
}
