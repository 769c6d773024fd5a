package com.welvavan.http.model.room.capsule

import android.os.Parcel
import android.os.Parcelable

/** A user's wallet: diamonds, the game coins the capsule machine takes, and the crystals that received gifts bring (the myself tab's 水晶). */
class UserWalletBean(var diamondsAmount: Int = 0, var gameCoin: Int = 0, var crystalAmount: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(diamondsAmount)
        parcel.writeInt(gameCoin)
        parcel.writeInt(crystalAmount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserWalletBean> {
            override fun createFromParcel(parcel: Parcel) = UserWalletBean(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<UserWalletBean?> = arrayOfNulls(size)
        }
    }
}
