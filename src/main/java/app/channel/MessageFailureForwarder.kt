/*
 * Hands only the failure text to onFailure and discards the ResultCode.
 */
package app.channel

/**
 * 失败消息转发器
 */
class MessageFailureForwarder(
    private val onFailure: (String) -> Unit
) : (ResultCode, String) -> Unit {

    override fun invoke(code: ResultCode, msg: String) {
        onFailure(msg)
    }
}
