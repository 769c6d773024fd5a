package com.welvavan.http.model.config

import android.os.Parcel
import android.os.Parcelable

/** The GIF upload limit of the system config: the fortune or charm level needed and the largest size in bytes. */
class GifUploadInfo(val size: Long = 0, val fortuneLevel: Level = Level(), val charmLevel: Level = Level()) : Parcelable {
    class Level(val name: String = "")

    constructor(parcel: Parcel) : this(parcel.readLong(), Level(parcel.readString() ?: ""), Level(parcel.readString() ?: ""))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(size)
        parcel.writeString(fortuneLevel.name)
        parcel.writeString(charmLevel.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GifUploadInfo> {
        override fun createFromParcel(parcel: Parcel): GifUploadInfo = GifUploadInfo(parcel)

        override fun newArray(size: Int): Array<GifUploadInfo?> = arrayOfNulls(size)
    }
}
