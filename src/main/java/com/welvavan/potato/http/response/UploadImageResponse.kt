/*
 * Makes an upload image response parcelable: code, msg and the nested image data are written in
 * that order, and the parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.welvavan.potato.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.response.BaseResponse
import com.garlerix.model.UploadImageBean

class UploadImageResponse(code: Int = 0, msg: String = "", data: UploadImageBean? = null) : BaseResponse<UploadImageBean>(code, msg, data) {
    /**
     * Msg is read with !!, so a null string in the parcel throws a NullPointerException instead of
     * becoming empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(UploadImageBean.CREATOR.javaClass.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = UploadImageCreator()
    }

    class UploadImageCreator : Parcelable.Creator<UploadImageResponse> {
        override fun createFromParcel(parcel: Parcel): UploadImageResponse {
            return UploadImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<UploadImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
