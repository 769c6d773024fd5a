/*
 * Wraps the update API's AppUpdateInfo payload in BaseResponse and makes it Parcelable by writing
 * code, msg and data and reading them back in that same order.
 */
package com.welvavan.potato.update

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.response.BaseResponse

class UpdateResponse(
        code: Int = 0,
        msg: String = "",
        data: AppUpdateInfo
) : BaseResponse<AppUpdateInfo>(code, msg, data) {
    /**
     * Reads fields in the order writeToParcel writes them; a null msg throws at !!, while null
     * data becomes a default AppUpdateInfo().
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable<AppUpdateInfo>(AppUpdateInfo::class.java.classLoader)
                   ?: AppUpdateInfo()
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it and rebuild instances through
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UpdateResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateResponse {
            return UpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
