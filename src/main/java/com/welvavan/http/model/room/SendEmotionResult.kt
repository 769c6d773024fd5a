package com.welvavan.http.model.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/**
 * The server's answer to a sent emotion (operate 319): the emotion sent and, for the tarot emotion,
 * the three cards drawn (the public screen's tarot message, MessageBean.tarotPoints); null for others.
 */
class SendEmotionResult(
    val emojiId: Int = 0,
    val tarotPoints: List<Int>? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SendEmotionResult::class.java)
    }
}
