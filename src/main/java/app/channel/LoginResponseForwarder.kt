/*
 * Hands an untyped result to onSuccess as a LoginResponse.
 */
package app.channel

import com.garlerix.model.LoginResponse

/**
 * 登录响应转发器
 */
class LoginResponseForwarder(
    private val onSuccess: (LoginResponse) -> Unit
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // A null or non-LoginResponse value throws here, before onSuccess runs.
        val loginResponse = data as LoginResponse
        onSuccess(loginResponse)
    }
}
