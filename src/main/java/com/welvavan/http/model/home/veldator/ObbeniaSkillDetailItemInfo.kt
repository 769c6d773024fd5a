/*
 * A god's skill detail from server JSON, with no behaviour of its own. The price and sound reuse
 * the shapes of the play-with skill cards, and the comment summary reuses the order comment items.
 */
package com.welvavan.http.model.home.veldator

import com.welvavan.http.model.SimpleRoomInfo

/** One skill of a god's detail page: its introduction, price, pictures, sample and rating. */
class ObbeniaSkillDetailItemInfo(
    val skillInfo: SkillInfo = SkillInfo(),
    val comment: CommentSummary = CommentSummary(),
    val channelInfo: SimpleRoomInfo? = null
) {
    /**
     * skillLeve alone is nullable, while the other lists default to empty.
     */
    class SkillInfo(
        val skillIntroduce: List<String> = emptyList(),
        val skillLeve: List<SkillLabel>? = null,
        val pictureUrls: List<String> = emptyList(),
        val price: PlayWithSkillOrderInfo.SkillOrderPrice = PlayWithSkillOrderInfo.SkillOrderPrice(),
        val sound: PlayWithSkillOrderInfo.SkillSound = PlayWithSkillOrderInfo.SkillSound(),
        val labels: List<SkillLabel> = emptyList()
    )

    /** evaluations: the first page of comments. */
    class CommentSummary(
        val averageScore: String = "0",
        val evaluateCount: Int = 0,
        val evaluations: List<SkillOrderCommentInfo.SkillOrderCommentItem> = emptyList()
    )

    /**
     * The colours are "#RRGGBB" strings, and a label built without them gets these defaults.
     */
    class SkillLabel(val title: String = "", val textColor: String = "#FF8A00", val backgroundColor: String = "#FFF3E0")
}
