/*
 * Holds the comment length limit of the dynamic circle config and parcels it as one int.
 */
package com.welvavan.http.model.config

import android.os.Parcel
import android.os.Parcelable

/** The dynamic circle limits of the system config (rest/config). */
class DynamicCircleConfig(val commentLengthLimit: Int) : Parcelable {
    /**
     * Reads back the single int that writeToParcel writes; if fields are added, reads and writes
     * must keep the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentLengthLimit)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<DynamicCircleConfig> {
        override fun createFromParcel(parcel: Parcel): DynamicCircleConfig = DynamicCircleConfig(parcel)

        override fun newArray(size: Int): Array<DynamicCircleConfig?> = arrayOfNulls(size)
    }
}
