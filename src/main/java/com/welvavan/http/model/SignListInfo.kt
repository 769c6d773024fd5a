/*
 * Carries a week's sign-in state as a Parcelable. It nests UserSignInfo as its own Parcelable and
 * flattens the award list into a count followed by each award's gold.
 */
package com.welvavan.http.model

import android.os.Parcel
import android.os.Parcelable

/**
 * rest/user/1.1/sign_list: days signed in this week, whether today is signed (1) or not (0), and
 * each day's state.
 */
data class SignListInfo(
    val signDays: Int,
    val todaySignStatus: Int,
    val userSignInfo: UserSignInfo,
    val signAwardList: List<SignAward> = emptyList()
) : Parcelable {
    /**
     * Reads in writeToParcel's order. The award list is rebuilt from its size and then that many
     * ints: a size of 7 is followed by seven gold values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<UserSignInfo>(UserSignInfo::class.java.classLoader)!!,
        List(parcel.readInt()) { SignAward(parcel.readInt()) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signDays)
        parcel.writeInt(todaySignStatus)
        parcel.writeParcelable(userSignInfo, flags)
        parcel.writeInt(signAwardList.size)
        // Only gold is written for each award, and it is all that SignAward holds.
        signAwardList.forEach { parcel.writeInt(it.gold) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SignListInfo> {
        override fun createFromParcel(parcel: Parcel): SignListInfo = SignListInfo(parcel)

        override fun newArray(size: Int): Array<SignListInfo?> = arrayOfNulls(size)
    }
}

/** The reward (coins) of one day of the week. */
data class SignAward(val gold: Int)

/** One flag per day of the week, day one first: 1 signed, 0 not. */
data class UserSignInfo(val one: Int, val two: Int, val three: Int, val four: Int, val five: Int, val six: Int, val seven: Int) : Parcelable {
    /**
     * Reads the seven day flags in order from one to seven, matching the loop in writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (day in intArrayOf(one, two, three, four, five, six, seven)) parcel.writeInt(day)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserSignInfo> {
        override fun createFromParcel(parcel: Parcel): UserSignInfo = UserSignInfo(parcel)

        override fun newArray(size: Int): Array<UserSignInfo?> = arrayOfNulls(size)
    }
}
