/*
 * Runs the dialog's search when the soft keyboard's search action fires.
 */
package app.music.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

//点击软键盘上的搜索按钮
class MusicSearchEditorListener(private val dialog: RoomMusicBoxDialog) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            dialog.search()
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false
    }
}
