package com.welvavan.http.model.union

import android.os.Parcel
import android.os.Parcelable

/** The guild detail page: the guild, the viewer's relation to it and the guild's powers. */
class UnionDetailInfo(
    val guildInfo: UnionInfo = UnionInfo(),
    val guildMemberInfo: MemberRelationshipInfo = MemberRelationshipInfo(),
    val allGuildPowers: List<UnionOperatePower> = emptyList()
) {
    /**
     * member: 0 not a member, 1 member, 2 member of another guild, 3 join applied, 4 quit applied;
     * powerType: 0 member, 1 senior, 2 chairman; guildPowers: the manage entries the viewer may use.
     */
    class MemberRelationshipInfo(
        val member: Int = 0,
        val powerType: Int = 0,
        val showCardMessage: Boolean = false,
        val guildPowers: List<UnionManagerPower> = emptyList()
    ) {
        val isUnionMember: Boolean
            get() = member == 1
    }

    /** A power a chairman can give a senior; handed to the senior screens in their arguments. */
    class UnionOperatePower(val powerId: Int = 0, val powerCode: String = "", val powerName: String = "") : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(powerId)
            parcel.writeString(powerCode)
            parcel.writeString(powerName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<UnionOperatePower> {
            override fun createFromParcel(parcel: Parcel) = UnionOperatePower(parcel)
            override fun newArray(size: Int): Array<UnionOperatePower?> = arrayOfNulls(size)
        }
    }

    /** A manage entry of the viewer: a power code, or a web page to open. */
    class UnionManagerPower(
        val powerCode: String = "",
        val powerName: String = "",
        val isJumpWeb: Boolean = false,
        val webUrl: String? = null
    )
}
