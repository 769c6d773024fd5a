/*
 * Gson TypeToken of UserInfoListItemBean, used when parsing audience-list replies.
 */
package app.room.dialog

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.Bean.UserInfoListItemBean

class UserListType : TypeToken<UserInfoListItemBean>()
