/*
 * Wraps a server reply carrying a recommended room so it can travel in a Parcel. The Parcel
 * constructor reads fields in the order writeToParcel writes them, and CREATOR exposes a Creator
 * that calls that constructor.
 */
package com.welvavan.http.response.home

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.home.HomeRecommendInfo
import com.welvavan.http.response.BaseResponse

class HomeRecommendHotRoomResponse(code: Int, msg: String, data: HomeRecommendInfo.RecommendRoom?) : BaseResponse<HomeRecommendInfo.RecommendRoom>(code, msg, data), Parcelable {

    /**
     * A null msg read back becomes "", and data may come back null.
     */
    constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readParcelable(HomeRecommendInfo.RecommendRoom::class.java.classLoader)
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

    class Creator : Parcelable.Creator<HomeRecommendHotRoomResponse> {

			override fun createFromParcel(parcel: Parcel): HomeRecommendHotRoomResponse {
				return HomeRecommendHotRoomResponse(parcel)
			}

			override fun newArray(size: Int): Array<HomeRecommendHotRoomResponse?> {
				return arrayOfNulls(size)
			}
    }
}
