/*
 * Carries a paged server reply for CircleTopicDetailInfo across Android Parcels. writeToParcel
 * writes code, more, msg, next and data, and the parcel constructor reads them in the same order,
 * turning a null msg or next into an empty string. CREATOR, exposed as a static field through
 * @JvmField, is how Android finds that constructor.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.dalvozo.topic.CircleTopicDetailInfo
import com.welvavan.http.response.BaseMoreResponse

class CircleTopicDetailInfoResponse(code: Int, more: Int, msg: String, next: String,
                                    data: CircleTopicDetailInfo? = null
) : BaseMoreResponse<CircleTopicDetailInfo>(code, more, msg, next, data), Parcelable {

    //<editor-fold desc="Parcelable">
    constructor(parcel: Parcel) : this(
            code = parcel.readInt(),
            more = parcel.readInt(),
            msg = parcel.readString() ?: "",
            next = parcel.readString() ?: "",
            data = parcel.readParcelable(CircleTopicDetailInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
        // A null data is allowed: readParcelable returns null for it, so the default of null
        // survives a round trip.
        parcel.writeParcelable(data, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = CircleTopicDetailInfoResponseCreator()
    }

    class CircleTopicDetailInfoResponseCreator : Parcelable.Creator<CircleTopicDetailInfoResponse> {

        override fun createFromParcel(parcel: Parcel): CircleTopicDetailInfoResponse {
            return CircleTopicDetailInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CircleTopicDetailInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
