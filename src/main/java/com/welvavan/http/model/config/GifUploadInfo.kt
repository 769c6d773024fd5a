package com.welvavan.http.model.config

import android.os.Parcel
import android.os.Parcelable

/** The GIF upload limit of the system config; its callers read no fields of it yet. */
class GifUploadInfo() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GifUploadInfo> {
        override fun createFromParcel(parcel: Parcel): GifUploadInfo = GifUploadInfo(parcel)

        override fun newArray(size: Int): Array<GifUploadInfo?> = arrayOfNulls(size)
    }
}
