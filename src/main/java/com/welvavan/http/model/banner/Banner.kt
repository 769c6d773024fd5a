package com.welvavan.http.model.banner

import com.google.gson.Gson

/** A room-wide banner notice, sent as JSON in a banner system message. */
data class Banner(
    val senderId: String?,
    val backgroundImgUrl: String?,
    val playTime: Long,
    val functions: List<BannerFunction> = emptyList(),
    val contents: List<BannerContent> = emptyList(),
) {
    /** An .svga background is played as an animation, any other as an image. */
    fun isSvgaBackgroundType(): Boolean = backgroundImgUrl?.endsWith(".svga", true) == true

    companion object {
        /** Null when the text is not a banner. */
        fun generate(json: String): Banner? =
            try {
                Gson().fromJson(json, Banner::class.java)
            } catch (e: Exception) {
                null
            }
    }
}

/** An icon on the banner; linkType 1 opens a user, 2 a room, 3 a web page, given by linkValue. */
data class BannerFunction(
    val position: Int,
    val imgUrl: String?,
    val bubbleUrl: String?,
    val linkType: Int,
    val linkValue: String,
)

/** One piece of the banner's text, with its own colour, link and optional icon. */
data class BannerContent(
    val content: String,
    val contentColor: String,
    val linkType: Int,
    val linkValue: String,
    val imgUrl: String?,
    val isImageDisplay: Boolean,
    val isImageDisplayInRight: Boolean,
)
