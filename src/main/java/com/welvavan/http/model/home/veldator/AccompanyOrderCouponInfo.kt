package com.welvavan.http.model.home.veldator

/** A god coupon as the coupon lists show it: each text comes with its colour ("#RRGGBB"). */
class AccompanyOrderCouponInfo(
    val couponsRecordId: Int = 0,
    val backgroundUrl: String = "",
    val usedAmount: StyledText = StyledText(),
    val typeTitle: StyledText = StyledText(),
    val title: StyledText = StyledText(),
    val applyScope: StyledText = StyledText(),
    val overdueTime: StyledText = StyledText(),
    val useStatus: UseStatus = UseStatus(),
    val skillInfo: AccompanySkillItem? = null
) {
    class StyledText(val text: String = "", val textColor: String = "#FF333333")

    class UseStatus(val isCanUse: Boolean = false, val textColor: String = "#FF333333")
}
