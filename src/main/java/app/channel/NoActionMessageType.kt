package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.MessageBean

/**
 * 无内容的消息类型
 */
class NoActionMessageType : TypeToken<MessageBean<Unit>>()
