package com.weltaza.voice.Activity.RoomActivity.DialogFragment.music

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The room music box's state shared through MusicViewModelHolder: whether its small frame shows (SearchActivity hides it). */
class MusicViewModel : ViewModel() {
    val showSmallFrame = MutableLiveData<Boolean>()

    fun setShowSmallFrame(show: Boolean) {
        showSmallFrame.value = show
    }
}
