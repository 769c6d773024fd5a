/*
 * Wraps channel details with a result code and message so they can pass through Android parcels.
 * Fields are written as code, message, details, and the parcel constructor, which CREATOR calls,
 * reads them back in that order.
 */
package com.welvavan.http.response.room

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.ChannelDetailInfo
import com.welvavan.http.response.BaseResponse

/**
 * Details come before the message here but after it in the base class, so positional calls must
 * follow this order.
 */
class ChannelDetailResponse constructor(code: Int = 0, info: ChannelDetailInfo? = null, msg: String = "")
    : BaseResponse<ChannelDetailInfo>(code, msg, info) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }


    // Named arguments keep the read order equal to the write order.
    constructor(parcel: Parcel) : this(
            code = parcel.readInt(),
            msg = parcel.readString() ?: "",
            info = parcel.readParcelable<ChannelDetailInfo>(ChannelDetailInfo::class.java.classLoader))

    companion object {

        // @JvmField exposes CREATOR as a static field, which the platform looks up by that name
        // when unparceling.
        @JvmField
        val CREATOR = ChannelDetailResponseCreator()
    }

    class ChannelDetailResponseCreator : Parcelable.Creator<ChannelDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ChannelDetailResponse {
            return ChannelDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChannelDetailResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
