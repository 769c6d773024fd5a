/*
 * Wraps a gift-list bean with a code and message for transfer through an Android Parcel.
 * writeToParcel and the parcel constructor share one field order of code, message and bean, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.welvavan.http.response.userdetail

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.userdetail.MyGiftListBean
import com.welvavan.http.response.BaseResponse

class MyGiftResponse(code: Int = 0,
                     msg: String = "",
                     bean: MyGiftListBean? = null) : BaseResponse<MyGiftListBean>(code, msg, bean) {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(MyGiftListBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyGiftResponse> {
        override fun createFromParcel(parcel: Parcel): MyGiftResponse {
            return MyGiftResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyGiftResponse?> {
            return arrayOfNulls(size)
        }
    }

}
