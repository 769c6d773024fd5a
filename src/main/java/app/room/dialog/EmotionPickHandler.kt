/*
 * Inserts a picked emotion into the emotion dialog by its emojiId; nothing else of the Emotion is
 * used.
 */
package app.room.dialog

import com.welvavan.http.model.room.Emotion
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomEmotionDialog

/**
 * 表情选中回调的lambda包装器
 */
class EmotionPickHandler(
    private val dialog: NewRoomEmotionDialog
) : (Emotion) -> Unit {

    override fun invoke(emotion: Emotion) {
        dialog.insertEmoji(emotion.emojiId)
    }
}
