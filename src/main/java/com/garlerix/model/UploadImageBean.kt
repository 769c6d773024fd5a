/*
 * Carries the URL the server returned for an uploaded picture through a Parcel as one string.
 * CREATOR rebuilds it with the Parcel constructor, which reads the string back as writeToParcel
 * wrote it.
 */
package com.garlerix.model

import android.os.Parcel
import android.os.Parcelable

/** Server reply of rest/upload/photo: where the picture now lives. UploadImageResponse parcels it. */
class UploadImageBean(val imgUrl: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UploadImageBean> {
        override fun createFromParcel(parcel: Parcel): UploadImageBean = UploadImageBean(parcel)

        override fun newArray(size: Int): Array<UploadImageBean?> = arrayOfNulls(size)
    }
}
