/*
 * A Gson TypeToken subclass that keeps the FansNetData type for parsing a further page.
 */
package app.friend.list2

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class FansNetTypeToken : TypeToken<FansItemFragment.FansNetData>()
