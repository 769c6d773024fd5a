package app.channel

/** The room's music list (AppSession.messageStore); the music part adds its items. */
class MusicListResponse {
    /** A track of the music library. */
    data class MusicItem(
        val id: Long,
        val md5: String?,
        val fileName: String?,
        val size: Long,
        val path: String?,
        val suffixName: String?,
        val musicName: String?,
        val singer: String?,
        val note: String?,
        val creator: String?,
        val ctime: String?,
        val icon: String?,
        val isHot: Boolean,
        val isVerified: Boolean,
        val type: MusicType,
    ) {
        enum class MusicType { Accompaniment, Normal }
    }
}
