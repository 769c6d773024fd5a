package com.welvavan.http.model.room.message

/** A message of a room's public screen (RoomEventListener.onScreenMessage). */
class RoomScreenMessage
