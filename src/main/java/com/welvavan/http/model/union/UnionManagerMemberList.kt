package com.welvavan.http.model.union

import android.os.Parcel
import android.os.Parcelable

/** A page of the manage member list: who is online, and the members. */
class UnionManagerMemberList(val online: Int = 0, val members: List<UnionMemberInfo>? = null) : Parcelable {
    /** Only the online count crosses a parcel; the members are read from the server again. */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(online)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnionManagerMemberList> {
        override fun createFromParcel(parcel: Parcel) = UnionManagerMemberList(parcel)
        override fun newArray(size: Int): Array<UnionManagerMemberList?> = arrayOfNulls(size)
    }
}
