package com.welvavan.http.model

//系统消息专用
const val SYSTEM_EMPTY_MESSAGE = 0

/**
 * Zero is taken by SYSTEM_EMPTY_MESSAGE, so this type uses one.
 */
const val SYSTEM_TEXT_IMAGE_MESSAGE = 1

/**
 * One system message of rest/sys/message_list: messageType picks its view (see the constants
 * above), content is its JSON (e.g. SystemTextImageMessageContent), messageTime "yyyy-MM-dd HH:mm:ss".
 */
class SystemMessage(val messageType: Int = 0, val content: String = "", val messageTime: String = "")
