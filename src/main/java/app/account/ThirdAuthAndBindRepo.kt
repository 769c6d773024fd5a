/*
 * Wraps the account endpoints for phone checks, SMS codes, third-party sign-up and binding or
 * unbinding login methods as suspend calls. Each call builds a map that includes the current time
 * in seconds and signs that map with Md5Signer. It then passes the signature and the same map to
 * the Retrofit interface, usually as a JSON body. The enums supply integer codes that are sent as
 * decimal strings. Apart from the shared API proxy, no state is kept between calls.
 */
package app.account

import com.welvavan.http.response.BindStatusResponse
import com.welvavan.http.response.OauthRegisterResponse
import com.welvavan.http.response.SimpleResponse
import com.ishumei.smantifraud.SmAntiFraud

import app.environment.mapping.PushManager
import app.environment.map.RequestUtils
import app.http.api.AccountApi as ThirdAuthAndBindApi
import app.net.http.NetworkManager
import app.util4.Md5Signer
import app.util4.RandomStrings

object ThirdAuthAndBindRepo {

    /**
     * Not referenced inside this object; untie and associate take the raw Int code instead.
     */
    enum class AuthType(var value: Int) {
        WECHAT(1),
        QQ(2),
        WELVAVAN(4)
    }

    /**
     * Scene codes for sendSms, sent as scenes.value in decimal.
     */
    enum class Scenes(var value: Int) {
        LOGIN(0),

        FIRST_BIND(1),

        CHECK_PHONE(2),

        AGAIN_BIND(3),

        LOGOFF(5)
    }

    enum class BindType(var value: Int) {
        MOBILE(999),
        WECHAT(0),
        QQ(1),
        APPLE(2),
        WELVAVAN(3),

    }

    /**
     * Created once, when the object is first accessed, and shared by every call below.
     */
    private val api = NetworkManager.retrofit.create(ThirdAuthAndBindApi::class.java)


    suspend fun checkPhone(code: String): SimpleResponse {
        val nonspacePlus = mapOf(
            "code" to code,
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        // The signature covers exactly the map that is sent next, so a key added after this line
        // would go out unsigned.
        val signResult = Md5Signer.sign(nonspacePlus)
        return api.checkPhone(signResult, RequestUtils.createJsonBody(nonspacePlus))
    }

    suspend fun checkBindStatus(): BindStatusResponse {
        val params = mapOf("timestamp" to RequestUtils.currentTimeSeconds())
        val sign = Md5Signer.sign(params)
        // Unlike the other calls, the map is passed to the API as it is rather than wrapped in a
        // JSON body.
        return api.checkBindStatus(sign, params)
    }


    suspend fun oauthRegister(
        oauthId: Int,
        mobile: String,
        code: String
    ): OauthRegisterResponse {

        val deviceToken = PushManager.deviceToken

        // Sends the device ID from the anti-fraud SDK along with the phone and verification code.
        val params = mapOf(
            "shuMeiDeviceId" to SmAntiFraud.getDeviceId(),
            "oauthId" to oauthId.toString(),
            "mobilePhone" to mobile,
            "code" to code,
            // Without a push token, a generated 44-character placeholder is sent
            "deviceTokens" to (deviceToken ?: RandomStrings.generate(44, 'A')),
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        val sign = Md5Signer.sign(params)
        return api.registerOauth(sign, RequestUtils.createJsonBody(params))
    }


    suspend fun untie(oauthType:Int):SimpleResponse{
        val params = mapOf(
            "oauthType" to oauthType.toString(),
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        val sign = Md5Signer.sign(params)
        return api.unbind(sign, RequestUtils.createJsonBody(params))
    }


    suspend fun associate(identifier: String, oauthType: Int): SimpleResponse {
        val params =
            mapOf(
                "identifier" to identifier,
                "oauthType" to oauthType.toString(),
                "timestamp" to RequestUtils.currentTimeSeconds()
            )
        val sign = Md5Signer.sign(params)
        return api.associateAccount(sign, RequestUtils.createJsonBody(params))
    }

    suspend fun sendSms(
        mobile: String,
        scenes: Scenes,
        accountId: String? = null,
        bindType: BindType? = null
    ): SimpleResponse {



        // Optional arguments stay in the map as null values rather than being dropped. For
        // example, sendSms(m, Scenes.LOGIN) yields scenes "0" with accountId and bindType null,
        // and both go to the signer and body builder.
        val params = mapOf(
            "mobilePhone" to mobile,
            "scenes" to scenes.value.toString(),
            "accountId" to accountId,
            "bindType" to bindType?.value?.toString(),
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        val sign = Md5Signer.sign(params)
        return api.sendSms(sign, RequestUtils.createJsonBody(params))
    }

    suspend fun bind(mobile: String, code: String): SimpleResponse {
        val params = mapOf(
            "mobilePhone" to mobile,
            "code" to code,
            "timestamp" to RequestUtils.currentTimeSeconds()
        )
        val sign = Md5Signer.sign(params)
        return api.bindAccount(sign, RequestUtils.createJsonBody(params))
    }

}
