/*
 * Carries a payment result as a code, message and payload across Android parcels. writeToParcel
 * writes the three fields in one order, and the parcel constructor reads them back in that same
 * order. The CREATOR field is what the platform uses to rebuild an instance.
 */
package com.welvavan.http.response.recharge

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.recharge.NativePaymentResult
import com.welvavan.http.response.BaseResponse

class NativePaymentResponse : BaseResponse<NativePaymentResult> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeParcelable(data, flags)
    }

    /**
     * A null message or payload read from the parcel throws here, so both must have been written
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable<NativePaymentResult>(NativePaymentResult::class.java.classLoader)!!) {
    }


    constructor(code: Int, msg: String, data: NativePaymentResult) : super(code, msg, data) {
    }

    companion object {

        @JvmField
        val CREATOR = NativePaymentResponseCreator()
    }

    class NativePaymentResponseCreator : Parcelable.Creator<NativePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): NativePaymentResponse {
            return NativePaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<NativePaymentResponse?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0
}
