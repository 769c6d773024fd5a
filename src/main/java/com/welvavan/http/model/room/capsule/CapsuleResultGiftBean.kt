/*
 * Describes a won capsule gift and parcels its four fields in declaration order; CREATOR reads
 * them back in that same order.
 */
package com.welvavan.http.model.room.capsule

import android.os.Parcel
import android.os.Parcelable

/** A gift one capsule play won, count times, which goes into the backpack. */
class CapsuleResultGiftBean(
    val id: Int = 0,
    val name: String? = null,
    val value: Int = 0,
    val count: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // name may be null; writeString accepts null, and readString then yields null, which
        // matches the nullable property.
        parcel.writeString(name)
        parcel.writeInt(value)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CapsuleResultGiftBean> {
            // Reads id, name, value and count left to right, mirroring writeToParcel, so the two
            // trailing ints stay in place.
            override fun createFromParcel(parcel: Parcel) =
                CapsuleResultGiftBean(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<CapsuleResultGiftBean?> = arrayOfNulls(size)
        }
    }
}
