package app.environment.map

object AppPagePaths {
    const val configIssuedPath = "rest/config/1.1/issued"
    const val privacyVersionPath = "/rest/latest/privacy_version"

    /**
     * Getters re-read ApiHost.getHost() on every access. Some entries add a '/' after the host.
     */
    val aboutUsUrl: String get() = "${ApiHost.getHost()}about_us.html"
    val accountLogoutUrl: String get() = "${ApiHost.getHost()}/account_logout.html"
    val feedbackUrl: String get() = "${ApiHost.getHost()}rest/advice/info.html"
    val privacyUrl: String get() = "${ApiHost.getHost()}/privacy.html"
    val agreementUrl: String get() = "${ApiHost.getHost()}/agreement.html"
}
