package com.welvavan.http.model.order

import android.os.Parcel
import android.os.Parcelable

/**
 * An accompany order: orderSn its number, orderStatus where it stands, placeUserId the buyer, targetUserId the god;
 * skillName, quantity and price what was bought; customerStatus 1 once the buyer has contacted
 * customer service, evaluationStatus 1 once the buyer has evaluated it. Parcelable: the appeal
 * screen receives it.
 */
class OrderBean(
    val orderSn: String = "",
    var orderStatus: Int = 0,
    val placeUserId: String = "",
    val skillName: String = "",
    val quantity: Int = 0,
    val price: Int = 0,
    var customerStatus: Int = 0,
    var evaluationStatus: Int = 0,
    val targetUserId: String = ""
) : Parcelable {

    val isAlreadyEvaluate: Boolean get() = evaluationStatus == 1

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSn)
        parcel.writeInt(orderStatus)
        parcel.writeString(placeUserId)
        parcel.writeString(skillName)
        parcel.writeInt(quantity)
        parcel.writeInt(price)
        parcel.writeInt(customerStatus)
        parcel.writeInt(evaluationStatus)
        parcel.writeString(targetUserId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderBean> {
            override fun createFromParcel(parcel: Parcel) = OrderBean(parcel)
            override fun newArray(size: Int): Array<OrderBean?> = arrayOfNulls(size)
        }
    }
}
