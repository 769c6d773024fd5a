package app.environment.map

/**
 * API 服务器主机地址
 */
object ApiHost {
    const val HOST = "https://api.appservice.example/"
    
    /**
     * WebUrls appends paths straight to this, so the trailing slash must stay.
     */
    fun getHost(): String = HOST
}
