/*
 * Holds the new price, quantity, coupon id and coupon state of the place-order page, parcelled
 * field by field.
 */
package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable

/** The place-order page after the quantity or coupon changed: the new price and coupon state. */
class AccompanyPlaceOnOrderStatusUpdate(
    val actualPrice: Int = 0,
    val count: Int = 0,
    val couponId: Int = 0,
    val couponsInfo: AccompanyPlaceOnOrderInfo.OrderCouponUseStatus
) : Parcelable {
    /**
     * Reads the three ints in the order actualPrice, count, couponId and then the coupon state,
     * which matches writeToParcel. A null coupon state throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readParcelable(AccompanyPlaceOnOrderInfo.OrderCouponUseStatus::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actualPrice)
        parcel.writeInt(count)
        parcel.writeInt(couponId)
        // writeParcelable also records the class name, which readParcelable uses with the class
        // loader given on the read side.
        parcel.writeParcelable(couponsInfo, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccompanyPlaceOnOrderStatusUpdate> {
            override fun createFromParcel(parcel: Parcel) = AccompanyPlaceOnOrderStatusUpdate(parcel)
            override fun newArray(size: Int): Array<AccompanyPlaceOnOrderStatusUpdate?> = arrayOfNulls(size)
        }
    }
}
