/*
 * A Gson TypeToken subclass that keeps the FansNetData type for parsing the list answer.
 */
package app.friend.list2

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class FansListTypeToken : TypeToken<FansItemFragment.FansNetData>() {

}
