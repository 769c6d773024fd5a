package app.channel

/** Result codes of the channel server (ResultCallback.SUCCESS / FAIL); EXCEPTION is a local failure. */
enum class ResultCode(val code: Int) {
    SUCCESS(ResultCallback.SUCCESS),
    FAIL(ResultCallback.FAIL),
    EXCEPTION(-1);

    companion object {
        fun fromCode(code: Int): ResultCode = values().firstOrNull { it.code == code } ?: FAIL
    }
}
