package com.garlerix.model

import android.os.Parcel
import android.os.Parcelable

/** Server reply bean; the callers read no fields of it yet. UploadImageResponse parcels it. */
class UploadImageBean() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UploadImageBean> {
        override fun createFromParcel(parcel: Parcel): UploadImageBean = UploadImageBean(parcel)

        override fun newArray(size: Int): Array<UploadImageBean?> = arrayOfNulls(size)
    }
}
