/*
 * Sends a status-update reply through a Parcel and rebuilds it from one. writeToParcel and the
 * Parcel constructor must agree on the order int code, string msg, payload, because a Parcel has
 * no field names and a mismatch misreads every later value.
 */
package com.welvavan.http.response.home.veldator

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.home.veldator.AccompanyPlaceOnOrderStatusUpdate
import com.welvavan.http.response.BaseResponse

class AccompanyPlaceOnOrderStatusUpdateResponse(code: Int, msg: String, data: AccompanyPlaceOnOrderStatusUpdate?) : BaseResponse<AccompanyPlaceOnOrderStatusUpdate>(code, msg, data), Parcelable {

    constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readParcelable(AccompanyPlaceOnOrderStatusUpdate::class.java.classLoader)
	)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.code)
        parcel.writeString(this.msg)
        // A null data is written as a null marker, so readParcelable returns null and the nullable
        // constructor parameter accepts it.
        parcel.writeParcelable(this.data, flags)
    }

    override fun describeContents() = 0

		companion object {

			@JvmField
			val CREATOR = Creator()
		}

    class Creator : Parcelable.Creator<AccompanyPlaceOnOrderStatusUpdateResponse> {

			override fun createFromParcel(parcel: Parcel): AccompanyPlaceOnOrderStatusUpdateResponse {
				return AccompanyPlaceOnOrderStatusUpdateResponse(parcel)
			}

			override fun newArray(size: Int): Array<AccompanyPlaceOnOrderStatusUpdateResponse?> {
				return arrayOfNulls(size)
			}
    }
}
