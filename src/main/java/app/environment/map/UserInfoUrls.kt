/*
 * User profile endpoint paths, several with a version segment such as 1.6 or 1.6.2 in the path.
 */
package app.environment.map

/** 用户信息接口常量 */
object UserInfoUrls {
    const val VIEW = "rest/user/1.6.2/view"
    const val RECEIVE_GIFTS = "rest/user/receiveGifts"
    const val HONOR_INFO = "rest/user/1.6/honor_info"
    const val MY_SKILL = "rest/user/1.6/my_skill"
    const val INFORMATION = "rest/user/1.6.2/information"
}
