/*
 * Wraps a room operation with a result code and message so it can travel in an Android parcel.
 * Writing and reading both follow the order code, message, operation.
 */
package com.welvavan.http.response.room

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.room.operation.RoomOperation
import com.welvavan.http.response.BaseResponse

class RoomOperationResponse : BaseResponse<RoomOperation> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    /**
     * A missing message becomes an empty string and a missing operation becomes a default
     * RoomOperation, so data is never null after reading.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readParcelable(RoomOperation::class.java.classLoader) ?: RoomOperation()) {
    }

    constructor(code: Int, msg: String, data: RoomOperation) : super(code, msg, data) {
    }

    companion object {

        @JvmField
        val CREATOR = RoomOperationResponseCreator()
    }

    override fun describeContents(): Int = 0

    class RoomOperationResponseCreator : Parcelable.Creator<RoomOperationResponse> {

        override fun createFromParcel(parcel: Parcel): RoomOperationResponse {
            return RoomOperationResponse(parcel)
        }

        override fun newArray(size: Int): Array<RoomOperationResponse?> = arrayOfNulls(size)

    }
}
