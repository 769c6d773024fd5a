package app.friend.list2

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

/**
 * Gson 泛型类型令牌。
 */
class FriendNetDataType : TypeToken<FriendItemFragment.FriendNetData>()
