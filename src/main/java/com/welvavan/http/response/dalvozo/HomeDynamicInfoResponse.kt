/*
 * Wraps the home feed reply, parceling code, msg and the feed object as a nested Parcelable in
 * that order, which the Parcel constructor mirrors.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import com.welvavan.http.model.dalvozo.home.HomeDynamicInfo
import com.welvavan.http.response.BaseResponse

class HomeDynamicInfoResponse(code: Int = 0, msg: String = "", data: HomeDynamicInfo? = null) : BaseResponse<HomeDynamicInfo>(code, msg, data) {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readParcelable(HomeDynamicInfo::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // The flags are passed through so the nested object's own writeToParcel sees them.
        parcel.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR = app.http.response.dalvozo.HomeDynamicInfoCreator()
    }
}
