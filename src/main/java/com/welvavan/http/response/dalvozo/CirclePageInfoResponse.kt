/*
 * Lets a server reply holding a CirclePageInfo payload travel inside an Android Parcel.
 * writeToParcel stores code, msg and data, and the parcel constructor reads them back in that same
 * order. CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.welvavan.http.response.dalvozo

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.dalvozo.topic.CirclePageInfo
import com.welvavan.http.response.BaseResponse

class CirclePageInfoResponse(code: Int, msg: String, data: CirclePageInfo? = null)
    : BaseResponse<CirclePageInfo>(code, msg, data) {

    //<editor-fold desc="Parcelable">
    constructor (parcel: Parcel) : this(
            code = parcel.readInt(),
            msg = parcel.readString() ?: "",
            data = parcel.readParcelable(CirclePageInfo::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // If msg comes back null, the parcel constructor turns it into an empty string, so a
        // rebuilt reply never has a null msg.
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    companion object {

        @JvmField val CREATOR = CirclePageInfoResponseCreator()
    }

    class CirclePageInfoResponseCreator : Parcelable.Creator<CirclePageInfoResponse> {

        override fun createFromParcel(parcel: Parcel): CirclePageInfoResponse {
            return CirclePageInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CirclePageInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
