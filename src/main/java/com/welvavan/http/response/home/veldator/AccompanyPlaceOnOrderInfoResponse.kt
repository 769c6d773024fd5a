/*
 * Lets a reply holding a place-on-order payload pass through a Parcel. writeToParcel emits code,
 * msg and data, and the Parcel constructor, reached through the Creator in CREATOR, reads them
 * back in that same order.
 */
package com.welvavan.http.response.home.veldator

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.home.veldator.AccompanyPlaceOnOrderInfo
import com.welvavan.http.response.BaseResponse

class AccompanyPlaceOnOrderInfoResponse(code: Int, msg: String, data: AccompanyPlaceOnOrderInfo?) : BaseResponse<AccompanyPlaceOnOrderInfo>(code, msg, data), Parcelable {

    constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readParcelable(AccompanyPlaceOnOrderInfo::class.java.classLoader)
	)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.code)
        parcel.writeString(this.msg)
        parcel.writeParcelable(this.data, flags)
    }

    /**
     * Zero declares that the written contents hold no file descriptors.
     */
    override fun describeContents() = 0

		companion object {

			@JvmField
			val CREATOR = Creator()
		}

    class Creator : Parcelable.Creator<AccompanyPlaceOnOrderInfoResponse> {

			override fun createFromParcel(parcel: Parcel): AccompanyPlaceOnOrderInfoResponse {
				return AccompanyPlaceOnOrderInfoResponse(parcel)
			}

			override fun newArray(size: Int): Array<AccompanyPlaceOnOrderInfoResponse?> {
				return arrayOfNulls(size)
			}
    }
}
