/*
 * Carries one entry of a circle list through an Android Parcel: an optional room for entering the
 * circle as a channel, plus the last published topic. The Parcel constructor reads the two values
 * in the same order that writeToParcel writes them. CREATOR rebuilds instances through that
 * constructor.
 */
package com.welvavan.http.model.dalvozo

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleRoomInfo

/**
 * 湖畔圈列表
 * @property channelLocation SimpleRoomInfo?     以频道形式进入圈子
 * @property publishInfo CircleTopicInfo    最后发布的游戏圈数据
 */
class DynamicCircleListInfo(
    val channelLocation: SimpleRoomInfo?,
    val publishInfo: CircleTopicInfo) : Parcelable {

    /**
     * channelLocation may come back null. publishInfo must not, because the !! throws a
     * NullPointerException if a null was written in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SimpleRoomInfo::class.java.classLoader),
        parcel.readParcelable<CircleTopicInfo>(CircleTopicInfo::class.java.classLoader)!!) {
    }

    /**
     * Keep this order in step with the constructor above. Swapping the two writes would make each
     * read land on the wrong object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelLocation, flags)
        parcel.writeParcelable(publishInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicCircleListInfo> {
            override fun createFromParcel(parcel: Parcel): DynamicCircleListInfo {
                return DynamicCircleListInfo(parcel)
            }

            override fun newArray(size: Int): Array<DynamicCircleListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
