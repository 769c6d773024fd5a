/*
 * Holds substring patterns that exempt URLs from response logging or from login error-code
 * handling.
 */
package app.environment.map

internal object SkipUrlLists {
    // 不打印日志的url
    val reportPaths = listOf(
        "rest/channel/online_report",
        "rest/channel/user_in_seat"
    )

    // 免检测token的请求
    val loginPaths = listOf(
        "rest/login",
        "rest/logout"
    )
}
