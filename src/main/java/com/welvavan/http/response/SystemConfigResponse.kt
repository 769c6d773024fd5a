/*
 * Wraps the server's system configuration and parcels code, msg, then the SystemConfig. The Parcel
 * constructor reads them in that same order, and the companion CREATOR calls it.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SystemConfig

/** rest/config/1.1/issued: the system configuration the server hands out. */
class SystemConfigResponse(code: Int = 0,
                           msg: String = "",
                           data: SystemConfig? = null) : BaseResponse<SystemConfig>(code, msg, data) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // A null data is written as a null marker, so readParcelable later returns null.
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<SystemConfigResponse> {
        override fun createFromParcel(parcel: Parcel): SystemConfigResponse = SystemConfigResponse(parcel)

        override fun newArray(size: Int): Array<SystemConfigResponse?> = arrayOfNulls(size)
    }

    /**
     * SystemConfig's class loader lets readParcelable find that class; a null msg becomes "".
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(SystemConfig::class.java.classLoader))
}
