/*
 * Wraps a skill detail reply for transport in a Parcel. writeToParcel writes code, msg and data,
 * and the Parcel constructor, called by the Creator published as CREATOR, reads them back in that
 * order.
 */
package com.welvavan.http.response.home.veldator

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailInfo
import com.welvavan.http.response.BaseResponse

class ObbeniaSkillDetailInfoResponse(code: Int, msg: String, data: ObbeniaSkillDetailInfo?) : BaseResponse<ObbeniaSkillDetailInfo>(code, msg, data), Parcelable {

    constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readParcelable(ObbeniaSkillDetailInfo::class.java.classLoader)
	)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.code)
        parcel.writeString(this.msg)
        parcel.writeParcelable(this.data, flags)
    }

    override fun describeContents() = 0

		companion object {

			@JvmField
			val CREATOR = Creator()
		}

    class Creator : Parcelable.Creator<ObbeniaSkillDetailInfoResponse> {

			override fun createFromParcel(parcel: Parcel): ObbeniaSkillDetailInfoResponse {
				return ObbeniaSkillDetailInfoResponse(parcel)
			}

			/**
			 * Returns an array of the requested size with every slot null, for the caller to fill.
			 */
			override fun newArray(size: Int): Array<ObbeniaSkillDetailInfoResponse?> {
				return arrayOfNulls(size)
			}
    }
}
