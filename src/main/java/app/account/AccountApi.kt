package app.account

import app.environment.map.RequestUtils
import app.http.api.AccountCloseService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.AccountStatusResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.VerifyCodeResponse

/** 账号相关 API */
object AccountApi {
    val api = NetworkManager.retrofit.create(AccountCloseService::class.java)

    /**
     * The signed params map is passed directly to the service rather than wrapped as a JSON body.
     */
    suspend fun getAccountStatus(): AccountStatusResponse {
        val params = mapOf("timestamp" to RequestUtils.currentTimeSeconds())
        val sign = Md5Signer.sign(params)
        return api.getCloseAccountStatus(sign, params)
    }

    /**
     * The scene value comes from sceneCode; as a const it can be used here although it is declared
     * below. The code goes to the phone bound to the signed-in account.
     */
    suspend fun sendSmsCode(): SimpleResponse {
        val params = mapOf(
            "mobilePhone" to ThirdAuthAndBindRepo.checkBindStatus().data?.mobilePhone,
            "scenes" to sceneCode,
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.sendSms(sign, body)
    }

    /**
     * Signs only the code and the timestamp.
     */
    suspend fun verifyCode(code: String): VerifyCodeResponse {
        val params = mapOf(
            "code" to code,
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.closeAccount(sign, body)
    }

    const val sceneCode = "5"
}
