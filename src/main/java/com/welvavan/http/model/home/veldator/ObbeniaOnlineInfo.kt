/*
 * Holds a user's online flag and last login time, and turns the time since that login into display
 * decisions. It passes both values between Android components as a Parcelable, and the parcel
 * constructor reads the Int then the Long in the same order writeToParcel writes them.
 */
package com.welvavan.http.model.home.veldator

import android.os.Parcel
import android.os.Parcelable

class ObbeniaOnlineInfo(val isOnline: Int, val lastLoginTime: Long) : Parcelable {

    /**
     * True only when isOnline is exactly 1; any other value, such as 0 or 2, counts as offline.
     */
    val isRealOnline: Boolean
        get() = 1 == this.isOnline

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isOnline)
        parcel.writeLong(lastLoginTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ObbeniaOnlineInfo> = object : Parcelable.Creator<ObbeniaOnlineInfo> {
            override fun createFromParcel(parcel: Parcel): ObbeniaOnlineInfo {
                return ObbeniaOnlineInfo(parcel)
            }

            override fun newArray(size: Int): Array<ObbeniaOnlineInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Uses only lastLoginTime, as epoch milliseconds, and ignores the isOnline flag. Example:
         * a login 3 hours ago gives 10800, under 21600, so the first label; 10 hours ago gives
         * 36000, under 86400, so the second label; 30 hours ago returns the empty string.
         */
        fun getShowOnlineStatusText(onlineInfo: ObbeniaOnlineInfo): String {
            // seconds since the last login
            val lastLoginHour = (System.currentTimeMillis() - onlineInfo.lastLoginTime) / 1000
            var res = ""
            if (lastLoginHour < 6 * 60 * 60) {
                res = "在线"
            } else if (lastLoginHour < 24 * 60 * 60) {
                res = "刚刚来过"
            }
            return res
        }

        /**
         * True when the flag is 1 or the last login was under 21600 seconds ago. So a flag of 1
         * with a login 30 hours ago still returns true, while getShowOnlineStatusText returns
         * empty.
         */
        fun isShowOnline(onlineInfo: ObbeniaOnlineInfo): Boolean {
            // seconds since the last login
            val lastLoginHour = (System.currentTimeMillis() - onlineInfo.lastLoginTime) / 1000
            val canShowOnline = lastLoginHour < 60 * 60 * 6
            return onlineInfo.isRealOnline || canShowOnline
        }
    }
}
