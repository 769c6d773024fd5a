/*
 * Gives every caller one shared MusicViewModel, built lazily by MusicViewModelFactory on the first
 * getViewModel call.
 */
package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

fun getViewModel(): MusicViewModel {
    return viewModelDelegate.value
}
private val viewModelDelegate: Lazy<MusicViewModel> = lazy(MusicViewModelFactory)
