package com.weltaza.voice.Activity.PrivateChatActivity.fragment

/** Loads the stored messages once the header card request has ended. */
class LoadLocalDataCallback(private val fragment: FixPrivateChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadLocalDbData()
    }
}
