/*
 * Bundles a user's profile text, order count and pictures, follow state, online info, user info,
 * an optional current room and a list of skill items into one Parcelable. Reading is positional,
 * so writeToParcel and the parcel constructors must keep the same field order. Each nested type is
 * read with its own class loader and creator.
 */
package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo

class ObbeniaSkillDetailInfo(
        val godDetail: ObbeniaIntroduceInfo,
        var isFollow: Int,
        val online: ObbeniaOnlineInfo,
        val userInfo: SimpleUserInfo,
        val currentLocation: SimpleRoomInfo?,
        val tab: List<AccompanySkillItem>) : Parcelable {

    /**
     * Reads in exactly writeToParcel's order. The !! on the intro, online info, user info and
     * skill list throws if any of them was written as null; only currentLocation may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<ObbeniaIntroduceInfo>(ObbeniaIntroduceInfo::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readParcelable<ObbeniaOnlineInfo>(ObbeniaOnlineInfo::class.java.classLoader)!!,
            parcel.readParcelable<SimpleUserInfo>(SimpleUserInfo::class.java.classLoader)!!,
            parcel.readParcelable<SimpleRoomInfo>(SimpleRoomInfo::class.java.classLoader),
            parcel.createTypedArrayList(AccompanySkillItem.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(godDetail, flags)
        parcel.writeInt(isFollow)
        parcel.writeParcelable(online, flags)
        parcel.writeParcelable(userInfo, flags)
        // writeParcelable accepts a null currentLocation and writes a marker that readParcelable
        // turns back into null.
        parcel.writeParcelable(currentLocation, flags)
        // Pairs with createTypedArrayList(AccompanySkillItem.CREATOR) on the read side.
        parcel.writeTypedList(tab)
    }

    /**
     * Only the value 1 counts as followed, so any other stored value reads as not followed.
     */
    fun isFollowed(): Boolean {
        return 1 == isFollow
    }

    /**
     * Stores the same 1/0 encoding that isFollowed checks and writeToParcel writes; isFollow is
     * the only mutable field.
     */
    fun setFollow(isFollow: Boolean) {
        this.isFollow = if (isFollow) 1 else 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 个人介绍相关数据
     */
    class ObbeniaIntroduceInfo
    /**
     * @param introduce            个人介绍
     * @param orderReceivingCount  接单数量
     * @param pictureUrls          相册（图片地址）
     */
    (val introduce: String,
                val orderReceivingCount: Int,
                val pictureUrls: List<String>) : Parcelable {

        // Reads string, int, then string list, matching writeToParcel; a null introduce or list
        // makes the !! throw.
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), parcel.createStringArrayList()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(introduce)
            parcel.writeInt(orderReceivingCount)
            parcel.writeStringList(pictureUrls)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR makes Kotlin emit a static CREATOR field, so no @JvmField
        // is needed for Android to find it.
        companion object CREATOR : Parcelable.Creator<ObbeniaIntroduceInfo> {
            override fun createFromParcel(parcel: Parcel): ObbeniaIntroduceInfo {
                return ObbeniaIntroduceInfo(parcel)
            }

            override fun newArray(size: Int): Array<ObbeniaIntroduceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ObbeniaSkillDetailInfo> {
        override fun createFromParcel(parcel: Parcel): ObbeniaSkillDetailInfo {
            return ObbeniaSkillDetailInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ObbeniaSkillDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
