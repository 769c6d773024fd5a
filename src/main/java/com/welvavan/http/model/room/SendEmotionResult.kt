package com.welvavan.http.model.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/**
 * The server's answer to a sent emotion (operate 319): the emotion sent, its animation (emojiGif, shown
 * emojiGifTime seconds on the sender's seat) and, for the tarot emotion, the three cards drawn (the public
 * screen's tarot message, MessageBean.tarotPoints); null for others.
 */
class SendEmotionResult(
    val emojiId: Int = 0,
    val tarotPoints: List<Int>? = null,
    val emojiGif: String = "",
    val emojiGifTime: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SendEmotionResult::class.java)
    }
}
