package com.welvavan.http.model.home.veldator

import com.welvavan.http.model.SimpleRoomInfo

/** One skill of a god's detail page: its introduction, price, pictures, sample and rating. */
class ObbeniaSkillDetailItemInfo(
    val skillInfo: SkillInfo = SkillInfo(),
    val comment: CommentSummary = CommentSummary(),
    val channelInfo: SimpleRoomInfo? = null
) {
    class SkillInfo(
        val skillIntroduce: String? = null,
        val skillLeve: String? = null,
        val pictureUrls: List<String> = emptyList(),
        val price: PlayWithSkillOrderInfo.SkillOrderPrice = PlayWithSkillOrderInfo.SkillOrderPrice(),
        val sound: PlayWithSkillOrderInfo.SkillSound = PlayWithSkillOrderInfo.SkillSound(),
        val labels: List<SkillLabel> = emptyList()
    )

    class CommentSummary(val averageScore: String = "0", val evaluateCount: Int = 0)

    class SkillLabel(val name: String = "")
}
