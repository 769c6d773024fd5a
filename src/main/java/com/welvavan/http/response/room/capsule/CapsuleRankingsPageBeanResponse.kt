/*
 * Wraps a page of capsule rankings with a result code and message for Android parcels. The three
 * fields are written and then read back in the same order, and CREATOR rebuilds instances through
 * the parcel constructor.
 */
package com.welvavan.http.response.room.capsule

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.capsule.CapsuleRankingsPageBean
import com.welvavan.http.response.BaseResponse

class CapsuleRankingsPageBeanResponse : BaseResponse<CapsuleRankingsPageBean> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    /**
     * Unlike the message, which falls back to an empty string, a null rankings page stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable<CapsuleRankingsPageBean>(CapsuleRankingsPageBean::class.java.classLoader)) {
    }

    constructor(code: Int, msg: String, bean: CapsuleRankingsPageBean? = null) : super(code, msg, bean) {
    }

    companion object {

        @JvmField
        val CREATOR = CapsuleRankingsPageBeanResponseCreator()
    }

    override fun describeContents(): Int = 0

    class CapsuleRankingsPageBeanResponseCreator : Parcelable.Creator<CapsuleRankingsPageBeanResponse> {
        override fun createFromParcel(parcel: Parcel): CapsuleRankingsPageBeanResponse {
            return CapsuleRankingsPageBeanResponse(parcel)
        }

        /**
         * Returns an array of the given size whose slots are all null.
         */
        override fun newArray(size: Int): Array<CapsuleRankingsPageBeanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
