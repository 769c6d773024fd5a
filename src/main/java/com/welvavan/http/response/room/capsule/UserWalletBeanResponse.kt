/*
 * Wraps a user wallet with a result code and message for Android parcels, writing code, message
 * and wallet in the order the parcel constructor reads them.
 */
package com.welvavan.http.response.room.capsule

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.capsule.UserWalletBean
import com.welvavan.http.response.BaseResponse

class UserWalletBeanResponse : BaseResponse<UserWalletBean>, Parcelable {

    /**
     * A null message becomes an empty string, while a null wallet is kept as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable<UserWalletBean>(UserWalletBean::class.java.classLoader)) {
    }

    constructor(code: Int, msg: String, bean: UserWalletBean? = null) : super(code, msg, bean) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = UserWalletBeanResponseCreator()
    }

    class UserWalletBeanResponseCreator : Parcelable.Creator<UserWalletBeanResponse> {
        override fun createFromParcel(parcel: Parcel): UserWalletBeanResponse = UserWalletBeanResponse(parcel)

        override fun newArray(size: Int): Array<UserWalletBeanResponse?> = arrayOfNulls(size)

    }
}
