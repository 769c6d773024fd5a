package com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo

/** A game of the online config's game menu, as the create-room dialog's game grid shows it. */
class GameBean(val id: Int, val name: String, val iconUrl: String?)
