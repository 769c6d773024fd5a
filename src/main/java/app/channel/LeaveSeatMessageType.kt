package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionLeaveSeat
import com.garlerix.model.MessageBean

/**
 * 离开座位的消息类型
 */
class LeaveSeatMessageType : TypeToken<MessageBean<ActionLeaveSeat>>()
