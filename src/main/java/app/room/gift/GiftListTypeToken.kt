/*
 * Captures the GiftListBean type so the JSON helper can deserialize into it.
 */
package app.room.gift

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListBean

class GiftListTypeToken : TypeToken<GiftListBean>() {

}
