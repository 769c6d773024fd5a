package app.channel

import com.google.gson.reflect.TypeToken
import com.welvavan.http.model.room.EmotionAction
import com.garlerix.model.MessageBean

/**
 * 表情动作消息类型
 * 用于解析和处理表情动作的消息类型
 */
class EmotionActionMessageType : TypeToken<MessageBean<EmotionAction>>()
