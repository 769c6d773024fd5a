package app.environment.map

/**
 * API 服务器主机地址
 */
object ApiHost {
    const val HOST = "https://api.appservice.example/"
    
    /**
     * WebUrls appends paths straight to this, so the trailing slash must stay. The local
     * environment (AppSettings) has it on this machine's server.
     */
    fun getHost(): String = if (app.channel.AppSettings.getServerEnvType() == app.channel.BuildVariant.TEST_LOCAL) app.config3.BuildConfig.localApiUrl else HOST
}
