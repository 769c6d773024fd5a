package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo

/** A god's skill card in the play-with lists: who, the skill, its price per unit and a voice sample. */
class PlayWithSkillOrderInfo(
    val userInfo: SimpleUserInfo,
    val skillId: Int = 0,
    val skillIntroduce: String? = null,
    val price: SkillOrderPrice = SkillOrderPrice(),
    val sound: SkillSound = SkillSound(),
    val currentLocation: SimpleRoomInfo? = null,
    val backColor: String = "#FFFFFF",
    val online: ObbeniaOnlineInfo = ObbeniaOnlineInfo(0, 0)
) {
    /** diamonds per unit, unit such as "局" or "小时". */
    class SkillOrderPrice(val diamonds: Int = 0, val unit: String = "") : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(diamonds)
            parcel.writeString(unit)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SkillOrderPrice> {
                override fun createFromParcel(parcel: Parcel) = SkillOrderPrice(parcel)
                override fun newArray(size: Int): Array<SkillOrderPrice?> = arrayOfNulls(size)
            }
        }
    }

    /** The voice sample; duration in seconds. */
    class SkillSound(val soundUrl: String? = null, val soundLength: Int = 0)
}
