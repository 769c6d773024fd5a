/*
 * Carries a skill-order comment reply with paging fields and makes it parcelable. writeToParcel
 * writes code, more, msg, next and data, and the Parcel constructor, called by the Creator behind
 * CREATOR, reads them in the same order.
 */
package com.welvavan.http.response.home.veldator

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.home.veldator.SkillOrderCommentInfo
import com.welvavan.http.response.BaseMoreResponse

/**
 * The default values allow an empty instance with code and more at 0, blank strings and no data.
 */
class AccompanySkillOrderCommentInfoResponse(code: Int = 0, more: Int = 0, msg: String = "", next: String = "", data: SkillOrderCommentInfo? = null) : BaseMoreResponse<SkillOrderCommentInfo>(code, more, msg, next, data) {

    constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readParcelable(SkillOrderCommentInfo::class.java.classLoader)
	)

    /**
     * Overrides the base class's parcel methods. The two ints come first, so swapping their order
     * here alone would swap code and more on reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.code)
        parcel.writeInt(this.more)
        parcel.writeString(this.msg)
        parcel.writeString(this.next)
        parcel.writeParcelable(this.data, flags)
    }

    override fun describeContents() = 0

		companion object {

			@JvmField
			val CREATOR = Creator()
		}

    class Creator : Parcelable.Creator<AccompanySkillOrderCommentInfoResponse> {

			override fun createFromParcel(parcel: Parcel): AccompanySkillOrderCommentInfoResponse {
				return AccompanySkillOrderCommentInfoResponse(parcel)
			}

			override fun newArray(size: Int): Array<AccompanySkillOrderCommentInfoResponse?> {
				return arrayOfNulls(size)
			}
    }
}
