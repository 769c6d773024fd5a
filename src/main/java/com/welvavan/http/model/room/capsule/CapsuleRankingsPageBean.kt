/*
 * Carries one page of capsule prize records plus its paging counters. The parcel form writes only
 * current, pages and total, and CREATOR rebuilds the page with an empty record list.
 */
package com.welvavan.http.model.room.capsule

import android.os.Parcel
import android.os.Parcelable

/** One page of capsule prize records. The records themselves are not parcelled. */
class CapsuleRankingsPageBean(
    val records: List<CapsuleRankingsBean> = emptyList(),
    val current: Int = 0,
    val pages: Int = 0,
    val total: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(pages)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CapsuleRankingsPageBean> {
            // Arguments evaluate left to right, so the three reads fill current, pages and total
            // in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) =
                CapsuleRankingsPageBean(emptyList(), parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<CapsuleRankingsPageBean?> = arrayOfNulls(size)
        }
    }
}
