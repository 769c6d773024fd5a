/*
 * Moves a paged server reply for CircleTopicCommentDetailInfo through Android Parcels. Besides
 * code, msg and data, it carries more and next from BaseMoreResponse. writeToParcel writes them
 * and the parcel constructor reads them back in one fixed order: int, int, string, string,
 * parcelable.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.dalvozo.topic.CircleTopicCommentDetailInfo
import com.welvavan.http.response.BaseMoreResponse

class CircleTopicCommentDetailInfoResponse(code: Int, more: Int, msg: String, next: String,
                                           data: CircleTopicCommentDetailInfo? = null
) : BaseMoreResponse<CircleTopicCommentDetailInfo>(code, more, msg, next, data), Parcelable {

    //<editor-fold desc="Parcelable">
    constructor(parcel: Parcel) : this(
            code = parcel.readInt(),
            more = parcel.readInt(),
            msg = parcel.readString() ?: "",
            next = parcel.readString() ?: "",
            data = parcel.readParcelable(CircleTopicCommentDetailInfo::class.java.classLoader)
    )

    /**
     * The two ints come before the two strings. Swapping code and more here would still read
     * without error but give swapped values, since both are plain ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(more)
        parcel.writeString(msg)
        parcel.writeString(next)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR = CircleTopicCommentDetailInfoResponseCreator()
    }

    class CircleTopicCommentDetailInfoResponseCreator : Parcelable.Creator<CircleTopicCommentDetailInfoResponse> {

        override fun createFromParcel(parcel: Parcel): CircleTopicCommentDetailInfoResponse {
            return CircleTopicCommentDetailInfoResponse(parcel)
        }

        /**
         * Supplies an empty typed array of the requested size when Parcel reads an array of these
         * replies.
         */
        override fun newArray(size: Int): Array<CircleTopicCommentDetailInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
