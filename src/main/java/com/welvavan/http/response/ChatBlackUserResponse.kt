/*
 * Wraps the blacklisted users and parcels the whole response as one Gson JSON string. CREATOR is a
 * JsonParcel.Creator bound to this class.
 */
package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.ChatBlackUserInfo
import com.welvavan.http.model.detail.JsonParcel

/** rest/user/1.1/black_list/list: the blacklisted users. */
class ChatBlackUserResponse(code: Int = 0, msg: String = "", data: List<ChatBlackUserInfo>? = null) :
    BaseResponse<List<ChatBlackUserInfo>>(code, msg, data) {
    /**
     * Gson serializes code, msg and data, so the user list crosses the parcel too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(com.google.gson.Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = JsonParcel.Creator(ChatBlackUserResponse::class.java)
    }
}
