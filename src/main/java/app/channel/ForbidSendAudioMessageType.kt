package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionForbidSendAudio
import com.garlerix.model.MessageBean

/**
 * 禁止发送音频消息的类型标记
 * 用于解析系统消息中的禁止发送音频消息
 */
class ForbidSendAudioMessageType : TypeToken<MessageBean<ActionForbidSendAudio>> ()
