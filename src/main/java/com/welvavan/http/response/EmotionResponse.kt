/*
 * Carries a list of Emotion items with a code and message through Android Parcels. The list is
 * written as a typed list, which the Parcel constructor rebuilds with Emotion.CREATOR.
 */
package com.welvavan.http.response

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.Emotion

class EmotionResponse(
    code: Int = 0,
    msg: String = "",
    data: List<Emotion> = emptyList()
) : BaseResponse<List<Emotion>>(code, msg, data) {

    /**
     * A missing message or list reads back as an empty string and an empty ArrayList, so data is
     * not null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(Emotion.CREATOR) ?: ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmotionResponse> {
        override fun createFromParcel(parcel: Parcel): EmotionResponse = EmotionResponse(parcel)
        override fun newArray(size: Int): Array<EmotionResponse?> = arrayOfNulls(size)
    }
}
