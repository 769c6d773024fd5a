package com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo

/** A label of the create-room dialog (room mode, game region, entertainment type); parentId is its game's id. */
class LabelBean(val id: Int, val name: String, val parentId: Int)
