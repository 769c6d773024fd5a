/*
 * Holds REST paths for refreshing user info, follower and following lists, browsing history, and
 * the follow and unfollow actions.
 */
package app.environment.map

object UserPaths {
    const val refreshUserInfoPath = "rest/user/1.4/refresh_user_info"
    const val myFollowersPath = "rest/user/1.4/myFollowers"
    const val myFollowingsPath = "rest/user/1.4/myFollowings"
    const val browsingHistoryPath = "rest/user/browsing/history/list"
    const val unfollowPath = "rest/user/unfollow"
    const val followPath = "rest/user/follow"
}
