/*
 * Applies picks from the emoji selector to the dialog's room input. The "del" key sends a
 * backspace key event, and any other pick inserts its span text at the cursor as long as the total
 * length stays within 250 characters.
 */
package app.room.dialog

import android.view.KeyEvent
import app.emoji.span.EmojiSpans
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment

class RoomEmojiListener(
    private val dialog: RoomOtherOperateDialog
): EmojiSeleterFragment.PickListener {
    override fun onEmojiPicked(emojiKey: String?, emojiSpantext: String?) {
        if (emojiKey == "del") {//后退
            dialog.roomInput.dispatchKeyEvent(
                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            // With 245 characters already typed, a 5-character span text is inserted (total 250),
            // but a 6-character one is dropped with no feedback.
            if (dialog.roomInput.length() + emojiSpantext!!.length <= 250) {
                val index = dialog.roomInput.selectionStart
                val text = StringBuilder(dialog.roomInput.text.toString())
                text.insert(index, emojiSpantext)
                // The whole text is rebuilt through EmojiSpans.createEmojiText, and then the
                // cursor is placed just past the inserted text.
                dialog.roomInput.setText(EmojiSpans
                    .createEmojiText(
                        dialog.context,
                        dialog.roomInput,
                        text.toString()
                    )
                )
                dialog.roomInput.setSelection(index + emojiSpantext.length)
            }
        }
    }
}
