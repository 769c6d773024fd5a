/*
 * Sends this response across a Parcel as a single JSON string of the whole object, data included,
 * written with a fresh Gson.
 */
package com.welvavan.http.response.chat

import android.os.Parcel
import com.welvavan.http.model.chat.PrivateChatCardRecommendInfo
import com.welvavan.http.model.detail.JsonParcel
import com.welvavan.http.response.BaseResponse

/** rest/accompany/1.6/god_detail/private_info. */
class PrivateChatCardRecommendInfoResponse(code: Int = 0, msg: String = "", data: PrivateChatCardRecommendInfo? = null) :
    BaseResponse<PrivateChatCardRecommendInfo>(code, msg, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(com.google.gson.Gson().toJson(this))

    companion object {
        // @JvmField exposes CREATOR as the static field Android's Parcelable lookup needs, instead
        // of a getter.
        @JvmField
        val CREATOR = JsonParcel.Creator(PrivateChatCardRecommendInfoResponse::class.java)
    }
}
