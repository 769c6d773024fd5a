/*
 * Wraps the list of room covers. Parcelling writes only code and msg, so the cover list does not
 * cross a parcel.
 */
package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.room.ChannelCoverInfo

/** The covers a room may take (rest/channel/1.4/cover_list). */
class ChannelCoverListResponse(code: Int = 0, msg: String = "", data: List<ChannelCoverInfo>? = null) :
    BaseResponse<List<ChannelCoverInfo>>(code, msg, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
