/*
 * Wraps the refreshed user profile. Its parcel form writes only code and msg, so the UserBean does
 * not cross a parcel.
 */
package com.welvavan.http.response

import android.os.Parcel
import com.garlerix.model.UserBean

/** rest/user/1.4/refresh_user_info: the logged-in user's current profile. */
class UserInfoForRefreshResponse(code: Int = 0, msg: String = "", data: UserBean? = null) : BaseResponse<UserBean>(code, msg, data) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
    }
}
