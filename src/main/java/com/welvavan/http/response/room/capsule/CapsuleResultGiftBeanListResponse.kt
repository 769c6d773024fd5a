/*
 * Holds the gifts won by one capsule play and round-trips them through a Parcel: writeToParcel
 * writes code, msg and the typed gift list, and CREATOR rebuilds the response in the same order.
 */
package com.welvavan.http.response.room.capsule

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.capsule.CapsuleResultGiftBean
import com.welvavan.http.response.BaseResponse

/** The gifts one capsule play won. */
class CapsuleResultGiftBeanListResponse : BaseResponse<List<CapsuleResultGiftBean>>, Parcelable {

    /**
     * code and msg must be given; data may stay null.
     */
    constructor(code: Int, msg: String, data: List<CapsuleResultGiftBean>? = null) : super(code, msg, data)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CapsuleResultGiftBeanListResponse> {
            // A null msg becomes empty, and a null list stays null.
            override fun createFromParcel(parcel: Parcel) = CapsuleResultGiftBeanListResponse(
                parcel.readInt(), parcel.readString() ?: "", parcel.createTypedArrayList(CapsuleResultGiftBean.CREATOR))

            override fun newArray(size: Int): Array<CapsuleResultGiftBeanListResponse?> = arrayOfNulls(size)
        }
    }
}
