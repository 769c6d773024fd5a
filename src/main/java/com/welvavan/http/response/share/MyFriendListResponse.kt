/*
 * Carries a friend-list payload with a code and message, and moves it through an Android Parcel.
 * writeToParcel writes the code, then the message, then the payload. The parcel constructor must
 * read them back in that same order, and the CREATOR companion rebuilds instances through it.
 */
package com.welvavan.http.response.share

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.share.MyFriendList
import com.welvavan.http.response.BaseResponse

class MyFriendListResponse(code: Int = 0,
                           msg: String = "",
                           data: MyFriendList) : BaseResponse<MyFriendList>(code, msg, data) {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(MyFriendList::class.java.classLoader) ?: MyFriendList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyFriendListResponse> {
        override fun createFromParcel(parcel: Parcel): MyFriendListResponse {
            return MyFriendListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyFriendListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
