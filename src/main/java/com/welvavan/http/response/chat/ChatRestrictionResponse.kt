/*
 * Carries a server reply whose payload is a ChatRestriction through Android Parcels. The parcel
 * constructor reads code, msg and data in exactly the order writeToParcel writes them, and CREATOR
 * hands each incoming parcel to that constructor.
 */
package com.welvavan.http.response.chat

import android.os.Parcel
import android.os.Parcelable

import com.welvavan.http.model.chat.ChatRestriction
import com.welvavan.http.response.BaseResponse

class ChatRestrictionResponse(code: Int = 0,
                              msg: String = "",
                              data: ChatRestriction? = null
) : BaseResponse<ChatRestriction>(code, msg, data) {

    //<editor-fold desc="Parcelable">
    constructor (parcel: Parcel) : this(
            code = parcel.readInt(),
            msg = parcel.readString() ?: "",
            data = parcel.readParcelable(ChatRestriction::class.java.classLoader)
    )

    /**
     * Field order here is the wire format: changing it without also changing the parcel
     * constructor makes every later read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
    //</editor-fold>

    companion object {

        @JvmField val CREATOR = ChatRestrictionResponseCreator()
    }

    class ChatRestrictionResponseCreator : Parcelable.Creator<ChatRestrictionResponse> {

        override fun createFromParcel(parcel: Parcel): ChatRestrictionResponse {
            return ChatRestrictionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChatRestrictionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
