package app.room.dialog

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListBean

/**
 * Gson TypeToken匿名子类，用于礼物列表反序列化
 */
class GiftListBeanTypeToken : TypeToken<GiftListBean>()
