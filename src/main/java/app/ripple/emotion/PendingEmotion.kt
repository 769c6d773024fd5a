package app.ripple.emotion

import com.welvavan.http.model.room.EmotionAction

/** A random emotion waiting on a seat until the one playing ends, with its end callback. */
class PendingEmotion(val action: EmotionAction, val endCall: () -> Unit)
