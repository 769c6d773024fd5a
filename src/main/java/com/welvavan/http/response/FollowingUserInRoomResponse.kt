/*
 * Wraps the followed users who are in a room now. writeToParcel turns the whole response into one
 * Gson JSON string, and CREATOR is a JsonParcel.Creator bound to this class.
 */
package com.welvavan.http.response

import android.os.Parcel
import com.welvavan.http.model.FollowingUserInRoom
import com.welvavan.http.model.detail.JsonParcel

/** rest/user/1.6/myFollowings/channelPosition: the followed users who are in a room now. */
class FollowingUserInRoomResponse(code: Int = 0, msg: String = "", data: List<FollowingUserInRoom>? = null) :
    BaseResponse<List<FollowingUserInRoom>>(code, msg, data) {
    /**
     * The JSON includes data, so the user list travels along with code and msg.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(com.google.gson.Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = JsonParcel.Creator(FollowingUserInRoomResponse::class.java)
    }
}
