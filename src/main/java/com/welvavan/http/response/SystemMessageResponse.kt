/*
 * Wraps the system message list and parcels the whole response as one Gson JSON string. CREATOR is
 * a JsonParcel.Creator bound to this class.
 */
package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.SystemMessage
import com.welvavan.http.model.detail.JsonParcel

/** rest/sys/message_list: the system messages, newest first. */
class SystemMessageResponse(code: Int = 0, msg: String = "", data: List<SystemMessage>? = null) :
    BaseResponse<List<SystemMessage>>(code, msg, data) {
    /**
     * The JSON carries data as well, so the messages cross the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(com.google.gson.Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = JsonParcel.Creator(SystemMessageResponse::class.java)
    }
}
