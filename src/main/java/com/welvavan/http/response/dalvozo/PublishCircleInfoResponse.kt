/*
 * Wraps the publish reply; code, msg and the published circle as a nested Parcelable cross the
 * Parcel, and the Parcel constructor reads them back in that order.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import com.welvavan.http.model.dalvozo.publish.PublishCircleInfo
import com.welvavan.http.response.BaseResponse

class PublishCircleInfoResponse(code: Int = 0, msg: String = "", data: PublishCircleInfo? = null) : BaseResponse<PublishCircleInfo>(code, msg, data) {
    /**
     * A missing msg string is replaced with an empty one.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readParcelable(PublishCircleInfo::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR = app.http.response.dalvozo.PublishCircleInfoCreator()
    }
}
