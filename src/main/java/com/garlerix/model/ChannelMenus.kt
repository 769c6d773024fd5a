package com.garlerix.model

/** The channel menus of the online config; chatChannelCovers are the covers a room may take. */
class ChannelMenus(val chatChannelCovers: List<ChatChannelCover>? = null) {
    class ChatChannelCover(val coverUrl: String = "")
}
