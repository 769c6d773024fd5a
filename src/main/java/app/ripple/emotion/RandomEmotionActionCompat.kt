/*
 * Pairs an EmotionAction with the end callback passed to showEmotion when it is dequeued.
 */
package app.ripple.emotion

import com.welvavan.http.model.room.EmotionAction

data class RandomEmotionActionCompat(val action: EmotionAction, val endCall: () -> Unit)
