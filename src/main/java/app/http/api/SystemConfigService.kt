/*
 * Fetches the issued config and the latest privacy version as an int. The leading slash on the
 * second path makes it resolve from the host root.
 */
package app.http.api

import com.welvavan.http.response.IntResponse
import com.welvavan.http.response.SystemConfigResponse

import retrofit2.http.GET

interface SystemConfigService {
    @GET("rest/config/1.1/issued")
    suspend fun getIssuedConfig(): SystemConfigResponse

    @GET("/rest/latest/privacy_version")
    suspend fun getPrivacyVersion(): IntResponse
}
