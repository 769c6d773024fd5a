package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionClearLoveCount
import com.garlerix.model.MessageBean

/**
 * 清除爱心数的消息类型
 */
class ClearLoveCountMessageType : TypeToken<MessageBean<ActionClearLoveCount>>()
