/*
 * Passes only the failure message on to onFailure and drops the ResultCode.
 */
package app.channel

/**
 * 失败消息转发器
 */
class FailureTextForwarder(
    private val onFailure: (String?) -> Unit
) : (resultCode: ResultCode, message: String) -> Unit {

    override fun invoke(code: ResultCode, message: String) {
        onFailure(message)
    }
}
