package com.weltaza.voice.Activity.RoomActivity.DialogFragment.music

/** The answer of a song's upload (rest/upload/music, UploadCallback): where the file is now. */
class UploadMusicFileBean(val data: Data) {
    class Data(val musicUrl: String)
}
