package app.environment.map

/** API 请求签名参数 */
object SignKeys {
    /**
     * Name of the request signature parameter; must match the name the server reads.
     */
    const val SIGN = "sign"
}
