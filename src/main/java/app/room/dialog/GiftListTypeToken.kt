/*
 * Captures List<GiftListItemBean> as a Gson type, so JSON arrays deserialize with their element
 * type kept.
 */
package app.room.dialog

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListItemBean

class GiftListTypeToken : TypeToken<List<GiftListItemBean>>()
