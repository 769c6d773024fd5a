/*
 * Carries a reported photo between components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.welvavan.potato.model

import android.os.Parcel
import android.os.Parcelable

/** The photo a report is about: its owner, address, and where it is shown (source type and id). */
class ReportPhotoBean(
    val ownerId: String,
    val imageUrl: String,
    val imageSourceType: Int,
    val imageSourceId: Long,
) : Parcelable {

    /**
     * Reads in write order: two strings, then an Int, then a Long. A null string read back becomes
     * "".
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerId)
        parcel.writeString(imageUrl)
        parcel.writeInt(imageSourceType)
        parcel.writeLong(imageSourceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportPhotoBean> {
        /**
         * Delegates to the Parcel constructor, so any field added to writeToParcel needs a
         * matching read there.
         */
        override fun createFromParcel(parcel: Parcel): ReportPhotoBean = ReportPhotoBean(parcel)

        override fun newArray(size: Int): Array<ReportPhotoBean?> = arrayOfNulls(size)
    }
}
