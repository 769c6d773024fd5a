/*
 * Holds a payment order number and its payment parameters. It parcels all eight strings as one
 * string array, and CREATOR reads that array back by position.
 */
package com.welvavan.http.model.recharge

import android.os.Parcel
import android.os.Parcelable

/** A payment order the server made: its number and the parameters WeChat's payment call takes. */
class NativePaymentResult(val orderNo: String = "", val result: PayParams = PayParams()) : Parcelable {

    class PayParams(
        val appId: String = "", val partnerId: String = "", val prepayId: String = "", val packageValue: String = "",
        val nonceStr: String = "", val timeStamp: String = "", val sign: String = ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /**
         * Order matters: orderNo comes first, then the PayParams fields in constructor order,
         * because createFromParcel reads them by index.
         */
        parcel.writeStringArray(arrayOf(orderNo, result.appId, result.partnerId, result.prepayId, result.packageValue,
            result.nonceStr, result.timeStamp, result.sign))
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NativePaymentResult> {
            override fun createFromParcel(parcel: Parcel): NativePaymentResult {
                val s = parcel.createStringArray()!!
                // s[0] is orderNo, and s[1] to s[7] map to appId through sign, mirroring the order
                // writeToParcel used.
                return NativePaymentResult(s[0], PayParams(s[1], s[2], s[3], s[4], s[5], s[6], s[7]))
            }

            override fun newArray(size: Int): Array<NativePaymentResult?> = arrayOfNulls(size)
        }
    }
}
