package app.environment.map

object AppPagePaths {
    const val configIssuedPath = "rest/config/1.1/issued"
    const val privacyVersionPath = "/rest/latest/privacy_version"

    /**
     * Getters re-read ApiHost.host on every access. Some entries add a '/' after the host.
     */
    val aboutUsUrl: String get() = "${ApiHost.host}about_us.html"
    val accountLogoutUrl: String get() = "${ApiHost.host}/account_logout.html"
    val feedbackUrl: String get() = "${ApiHost.host}rest/advice/info.html"
    val privacyUrl: String get() = "${ApiHost.host}/privacy.html"
    val agreementUrl: String get() = "${ApiHost.host}/agreement.html"
}
