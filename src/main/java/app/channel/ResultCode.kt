package app.channel

/** Result codes of the channel server (ResultCallback.SUCCESS / FAIL); EXCEPTION is a local failure. */
enum class ResultCode(val code: Int) {
    SUCCESS(ResultCallback.SUCCESS),
    FAIL(ResultCallback.FAIL),
    EXCEPTION(-1),
    /** The viewed account has been logged off (cancelled). */
    ERROR_ACCOUNT_LOGOFF(1007),
    /** The server has no file with that md5 (rest/music/check): the song must be uploaded. */
    ERROR_FILE_NOT_EXISTED(1008);

    companion object {
        fun fromCode(code: Int): ResultCode = values().firstOrNull { it.code == code } ?: FAIL
    }
}
