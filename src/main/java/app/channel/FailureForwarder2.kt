/*
 * Forwards any coded failure as callback(false, msg) and ignores the ResultCode value.
 */
package app.channel

/**
 * 失败转发器
 */
class FailureForwarder2(
    private val callback: (success: Boolean, message: String) -> Unit
) : (ResultCode, String) -> Unit {

    override fun invoke(resultCode: ResultCode, msg: String) {
        callback(false, msg)
    }
}
