/*
 * Carries the update info between components as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.welvavan.potato.update

import android.os.Parcel
import android.os.Parcelable

/** The latest app version from rest/version; appUpdateMode 0 means the update is not pushed as a popup. */
class AppUpdateInfo(
    val versionCode: Int = 0,
    val versionName: String = "",
    val appUpdateMode: Int = 0,
    val downloadUrl: String = "",
    val updateContent: String = "",
) : Parcelable {
    /**
     * The order is Int, String, Int, String, String. Changing one write without its read would
     * shift every later field. A null string read back becomes "".
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readInt(),
        parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeInt(appUpdateMode)
        parcel.writeString(downloadUrl)
        parcel.writeString(updateContent)
    }

    /**
     * 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppUpdateInfo> {
        override fun createFromParcel(parcel: Parcel): AppUpdateInfo = AppUpdateInfo(parcel)

        override fun newArray(size: Int): Array<AppUpdateInfo?> = arrayOfNulls(size)
    }
}
