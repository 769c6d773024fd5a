/*
 * Carries the data for placing an accompany order (discounted price, coupon state, diamond amount,
 * provider details and the message length limit) so it can be passed through an Android Parcel.
 * The outer class and its two nested classes each write their fields in a fixed order and read
 * them back in that same order through a Parcel constructor. Nested objects travel via
 * writeParcelable and readParcelable, so each nested type supplies its own CREATOR and writes its
 * own fields.
 */
package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleUserInfo

class AccompanyPlaceOnOrderInfo(
        // 应付金额(折扣之后)
        val actualPrice: Int,
        val couponsInfo: OrderCouponUseStatus,
        //钻
        val diamondsAmount: Int,
        val godInfo: OrderObbeniaInfo,
        // 提交订单留言字数限制
        val leaveWordsLimitCount: Int) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A nested object read back as
     * null makes the !! throw a NullPointerException instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(OrderCouponUseStatus::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readParcelable(OrderObbeniaInfo::class.java.classLoader)!!,
            parcel.readInt()) {
    }

    /**
     * Keep this order in step with the Parcel constructor. If two Int fields were swapped, the
     * read would not fail; the values would just land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actualPrice)
        parcel.writeParcelable(couponsInfo, flags)
        parcel.writeInt(diamondsAmount)
        parcel.writeParcelable(godInfo, flags)
        parcel.writeInt(leaveWordsLimitCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Holds the coupon flags as Ints, with 1 meaning true, as selectedCouponIsValid() shows.
     */
    class OrderCouponUseStatus(
            // 是否有可用优惠券
            val isAvailableCoupons: Int,
            // 优惠券提示文字
            val isAvailableTip: String,
            // 是否满足自动选择可用的优惠
            val selectedCouponIsValid: Int,
            // 实际优惠券Id
            val selectedCouponId: Int): Parcelable {

        /**
         * True only for exactly 1, so 0, 2 or -1 all give false.
         */
        fun selectedCouponIsValid(): Boolean {
            return 1 == selectedCouponIsValid
        }

        /**
         * The !! on readString means a null tip in the parcel fails when it is read back.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()) {
        }

        /**
         * Same order as the Parcel constructor above: Int, String, Int, Int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(isAvailableCoupons)
            parcel.writeString(isAvailableTip)
            parcel.writeInt(selectedCouponIsValid)
            parcel.writeInt(selectedCouponId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderCouponUseStatus> {
            override fun createFromParcel(parcel: Parcel): OrderCouponUseStatus {
                return OrderCouponUseStatus(parcel)
            }

            override fun newArray(size: Int): Array<OrderCouponUseStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the provider's online state, order count, price, skill and user, all but one of them
     * Parcelable objects.
     */
    class OrderObbeniaInfo(
            //在线状态
            val online: ObbeniaOnlineInfo,
            //接单数
            val orderReceivingCount: Int,
            val price: PlayWithSkillOrderInfo.SkillOrderPrice,
            val skillInfo: AccompanySkillItem,
            val userInfo: SimpleUserInfo) : Parcelable {

        /**
         * The five reads must follow writeToParcel's order. Each readParcelable uses the expected
         * class's loader to find the nested CREATOR.
         */
        constructor(parcel: Parcel) : this(
                parcel.readParcelable(ObbeniaOnlineInfo::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readParcelable(PlayWithSkillOrderInfo.SkillOrderPrice::class.java.classLoader)!!,
                parcel.readParcelable(AccompanySkillItem::class.java.classLoader)!!,
                parcel.readParcelable(SimpleUserInfo::class.java.classLoader)!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(online, flags)
            parcel.writeInt(orderReceivingCount)
            parcel.writeParcelable(price, flags)
            parcel.writeParcelable(skillInfo, flags)
            parcel.writeParcelable(userInfo, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderObbeniaInfo> {
            override fun createFromParcel(parcel: Parcel): OrderObbeniaInfo {
                return OrderObbeniaInfo(parcel)
            }

            override fun newArray(size: Int): Array<OrderObbeniaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel uses this CREATOR to rebuild the object. newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<AccompanyPlaceOnOrderInfo> {
        override fun createFromParcel(parcel: Parcel): AccompanyPlaceOnOrderInfo {
            return AccompanyPlaceOnOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<AccompanyPlaceOnOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
