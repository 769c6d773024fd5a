package app.channel

import com.google.gson.reflect.TypeToken
import com.welvavan.http.model.room.message.RoomScreenMessage

/**
 * 房间屏幕消息解析类型
 */
class RoomScreenMessageType : TypeToken<RoomScreenMessage>()
