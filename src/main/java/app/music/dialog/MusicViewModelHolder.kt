package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

/** The one music box state of the app, outside any screen's lifetime. */
object MusicViewModelHolder {
    @JvmField
    val viewModel = MusicViewModel()

    fun getViewModel(): MusicViewModel = viewModel
}
