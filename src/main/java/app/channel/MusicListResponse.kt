package app.channel

/** The room's music list (AppSession.messageStore); the music part adds its items. */
class MusicListResponse {
    /** A track of the music library (toMusicItem); fileUrl is where its file is served. */
    data class MusicItem(
        val id: Long,
        val md5: String,
        val fileName: String?,
        val size: Long,
        val fileUrl: String,
        val suffixName: String?,
        val musicName: String?,
        val singer: String?,
        val note: String?,
        val uploaderName: String?,
        val ctime: String?,
        val icon: String?,
        val isHot: Boolean,
        val isVerify: Boolean,
        val type: MusicType,
    ) {
        enum class MusicType { Accompaniment, Normal }
    }

    /** Saves an uploaded song to my list (rest/music/upload, MusicUploadCallback). */
    fun submit(md5: String, musicName: String?, singer: String, url: String, size: Long, onResult: (Boolean, String) -> Unit) =
        ServiceLocator.getMusicApi().saveMusic(md5, musicName ?: "", singer, url, size, onResult)
}
