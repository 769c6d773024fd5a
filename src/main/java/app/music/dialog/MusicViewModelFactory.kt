/*
 * Supplies a new MusicViewModel on every call, taking no arguments.
 */
package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal object MusicViewModelFactory : () -> MusicViewModel {

    override fun invoke() = MusicViewModel()
}
