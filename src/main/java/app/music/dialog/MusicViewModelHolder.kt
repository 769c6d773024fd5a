package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

/** The one music box state of the app, outside any screen's lifetime: the one getViewModel() gives. */
object MusicViewModelHolder {
    @JvmField
    val viewModel = app.music.dialog.getViewModel()

    fun getViewModel(): MusicViewModel = viewModel
}
