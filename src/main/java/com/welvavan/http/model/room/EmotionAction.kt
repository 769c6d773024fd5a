package com.welvavan.http.model.room

/** An emotion (animated emoji) a room user sends (RoomEventListener.onEmotion). */
class EmotionAction
