/*
 * Keeps the search bar's placeholder and button in step with the text. When the field becomes
 * empty after holding text, it clears the view model's search results, sets the local adapter back
 * to the hot page and reloads the list with the default keyword. oldText records the last text, so
 * this reset happens once per clearing.
 */
package app.music.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicSearchTextWatcher(private val dialog: RoomMusicBoxDialog) : TextWatcher {
    var oldText = ""
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        //处理开头空格
        if (dialog.searchEditText.text.toString() == " ") {
            // setText re-enters afterTextChanged with the empty field, which then runs the empty
            // branch.
            dialog.searchEditText.setText("")
        }
        if (dialog.searchEditText.length() == 0) {
            dialog.placeholderView.visibility = View.VISIBLE
            dialog.searchButton.visibility = View.INVISIBLE
            if (dialog.searchEditText.text.toString() != oldText) {
                MusicViewModelHolder.getViewModel().getSearchResults().clear()
                dialog.localAdapter?.setPageType(ListResetCallback.MusicPageType.HotPage)
                MusicViewModelHolder.getViewModel().loadMusicList(MusicViewModel.defaultKeyword(), true)
            }
        } else {
            dialog.placeholderView.visibility = View.GONE
            dialog.searchButton.visibility = View.VISIBLE
            dialog.searchButton.text = "搜索"
        }
        oldText = dialog.searchEditText.text.toString()
    }
}
