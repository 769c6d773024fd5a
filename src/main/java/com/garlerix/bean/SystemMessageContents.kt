package com.garlerix.bean

import io.rong.imlib.model.MessageContent

/** The app's own kinds of system message; each carries its payload as JSON text in content. */
class CommandMessageContent(val content: String) : MessageContent()

class SystemNotifyMessageContent(val content: String) : MessageContent()

class GuildMessageContent(val content: String) : MessageContent()

class CircleUnreadNotifyMessageContent(val content: String) : MessageContent()

class DispatchMessageContent(val content: String) : MessageContent()

class CheckAppIsAliveMessageContent(val content: String) : MessageContent()

class BannerNotifyMessageContent(val content: String) : MessageContent()
