/*
 * Exposes two unsigned, parameterless configuration requests from a Retrofit SystemConfigService.
 */
package app.account

import app.http.api.SystemConfigService
import app.net.http.NetworkManager
import com.welvavan.http.response.IntResponse
import com.welvavan.http.response.SystemConfigResponse

object SystemConfigApi {
    val api = NetworkManager.retrofit.create(SystemConfigService::class.java)

    /**
     * 获取系统配置
     */
    suspend fun getSystemConfig(): SystemConfigResponse {
        return api.getIssuedConfig()
    }

    suspend fun getIntConfig(): IntResponse {
        // Returns the IntResponse from the service's getPrivacyVersion call, unchanged.
        return api.getPrivacyVersion()
    }
}
