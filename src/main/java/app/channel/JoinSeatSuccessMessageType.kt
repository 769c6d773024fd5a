package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionJoinSeatSuccess
import com.garlerix.model.MessageBean

/**
 * 进入座位的消息类型
 */
class JoinSeatSuccessMessageType : TypeToken<MessageBean<ActionJoinSeatSuccess>>()
