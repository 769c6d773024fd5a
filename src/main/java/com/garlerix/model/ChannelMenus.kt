package com.garlerix.model

/**
 * The channel menus of the online config: chatChannelCovers are the covers a room may take; gamemenu,
 * yulemenu and daqumenu the games, entertainment types and game regions (parentId: the game) a new
 * room is created under.
 */
class ChannelMenus(
    val chatChannelCovers: List<ChatChannelCover>? = null,
    val gamemenu: List<Menu> = emptyList(),
    val yulemenu: List<Menu> = emptyList(),
    val daqumenu: List<Menu> = emptyList(),
) {
    class ChatChannelCover(val coverUrl: String = "")

    class Menu(val menuid: Int = 0, val menudesc: String = "", val iconUrl: String? = null, val parentId: Int = 0)
}
