/*
 * Holds REST paths for the followings list and two share endpoints.
 */
package app.environment.map

object SocialPaths {
    const val myFollowingsListPath = "rest/user/myFollowings"
    const val shareReportInfoPath = "rest/share/report_info"
    const val shareUrlInfoPath = "rest/share/url_info"
}
