/*
 * Holds relative REST endpoint paths, without a leading slash, for accompany listings and detail
 * pages, comments, coupons, wallet, order creation, sign-in and lobby recommendations.
 */
package app.environment.map

object AccompanyPaths {
    const val godCommentPath = "rest/accompany/1.6/god_comment"
    const val godDetailOrderAdvancePath = "rest/accompany/1.6/god_detail/order_advance_page"
    const val godDetailOrderChangePath = "rest/accompany/1.6/god_detail/order_quantity_and_coupon_change"
    const val userCouponsPath = "rest/accompany/1.6/god_detail/get_user_coupons"
    const val placeOrderCreatePath = "rest/accompany/1.6/order/place/create"
    const val accompanyWalletPath = "rest/accompany/1.6/god_detail/get_wallet"
    const val myCouponsPath = "rest/user/1.6/my_coupons"

    /**
     * The sign list path carries version 1.1, while signPath has no version segment.
     */
    const val signListPath = "rest/user/1.1/sign_list"
    const val signPath = "rest/user/sign"

    const val homeRecommendPath = "rest/lobby/1.6/home_recommend"
    const val channelListPath = "rest/lobby/1.6/channel_list"
    const val hotRecommendPath = "rest/lobby/1.6/hot_recommend"

    /**
     * Shares the home_recommend name with homeRecommendPath but sits under rest/accompany instead
     * of rest/lobby.
     */
    const val accompanyHomeRecommendPath = "rest/accompany/1.6/home_recommend"

    const val godListPath = "rest/accompany/1.6/god_list"

    const val randomRoomPath = "rest/accompany/1.6/random_room"

    const val allGodListPath = "rest/accompany/1.6/all_god_list"

    const val moreSkillPath = "rest/accompany/1.6/more_skill"

    /**
     * The god_detail paths above all start with this path.
     */
    const val godDetailPath = "rest/accompany/1.6/god_detail"

    const val godDetailSkillPath = "rest/accompany/1.6/god_detail_skill"
}
