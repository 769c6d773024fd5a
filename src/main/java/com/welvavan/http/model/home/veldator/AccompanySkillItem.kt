package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable

/**
 * A play-with skill (a game or service a god offers). The entry with MORE_SKILL_ID is the "more"
 * tile that opens the list of all skills.
 */
class AccompanySkillItem(val id: Int = 0, val skillId: Int = 0, val name: String = "", val icon: String? = null) : Parcelable {

    val isMoreSkillId: Boolean
        get() = id == MORE_SKILL_ID

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(skillId)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents() = 0

    companion object {
        const val MORE_SKILL_ID = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccompanySkillItem> {
            override fun createFromParcel(parcel: Parcel) = AccompanySkillItem(parcel)
            override fun newArray(size: Int): Array<AccompanySkillItem?> = arrayOfNulls(size)
        }
    }
}
