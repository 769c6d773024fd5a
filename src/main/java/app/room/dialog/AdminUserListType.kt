/*
 * Gson TypeToken of UserInfoListItemBean, used when parsing admin-list replies.
 */
package app.room.dialog

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.Bean.UserInfoListItemBean

class AdminUserListType : TypeToken<UserInfoListItemBean>()
