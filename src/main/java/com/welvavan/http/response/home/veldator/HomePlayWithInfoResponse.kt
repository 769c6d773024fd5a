/*
 * Holds the home play-with reply; in a Parcel it is reduced to code then msg.
 */
package com.welvavan.http.response.home.veldator

import android.os.Parcel
import com.welvavan.http.model.home.veldator.HomePlayWithInfo
import com.welvavan.http.response.BaseResponse

class HomePlayWithInfoResponse(code: Int = 0, msg: String = "", data: HomePlayWithInfo? = null) : BaseResponse<HomePlayWithInfo>(code, msg, data) {
    /** Only code and msg cross the parcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int precedes the string, so reads must take code first.
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
