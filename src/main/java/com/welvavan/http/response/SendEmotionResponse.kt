/*
 * Wraps a SendEmotionResult reply with its code and msg so it can travel through a Parcel.
 * writeToParcel writes code, msg and then data, and the Parcel constructor reads them back in that
 * same order.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.SendEmotionResult

class SendEmotionResponse(
        code: Int = 0,
        msg: String = "",
        data: SendEmotionResult? = null) : BaseResponse<SendEmotionResult>(code, msg, data) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // A null result is written as a null marker and comes back as null.
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<SendEmotionResponse> {
        override fun createFromParcel(parcel: Parcel): SendEmotionResponse =
                SendEmotionResponse(parcel)

        override fun newArray(size: Int): Array<SendEmotionResponse?> = arrayOfNulls(size)
    }

    /**
     * Reads the fields in write order. A null msg becomes the empty string, and the result class's
     * own loader is used to rebuild data.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(SendEmotionResult::class.java.classLoader))
}
