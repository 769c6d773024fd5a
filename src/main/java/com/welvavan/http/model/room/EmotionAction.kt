package com.welvavan.http.model.room

/**
 * An emotion (animated emoji) a room user sends (RoomEventListener.onEmotion): its animation
 * (emojiGif, shown for emojiGifTime seconds) and, for a random emotion (isNormalEmotion false,
 * such as dice), the result picture (emojiIcon) shown after it.
 */
class EmotionAction(
    val emojiGif: String = "",
    val emojiGifTime: Int = 0,
    val emojiIcon: String = "",
    val isNormalEmotion: Boolean = true,
    /** The seat of its sender, when the room action tells it. */
    val position: Int? = null,
)
