package com.welvavan.http.model.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** The server's answer to a sent emotion (operate 319): the emotion sent; the callers read no more. */
class SendEmotionResult(
    val emojiId: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SendEmotionResult::class.java)
    }
}
