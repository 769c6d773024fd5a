package app.channel

/**
 * 礼物信息Bean
 */
data class GiftBean(
    val giftPicUrl: String, // 礼物图片URL
    val giftNum: Int, // 礼物数量
    val giftName: String // 礼物名称
)
