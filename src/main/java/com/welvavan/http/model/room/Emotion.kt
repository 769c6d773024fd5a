package com.welvavan.http.model.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** An emotion of the room's emotion panel (rest/channel/emoji): its id and icon. */
class Emotion(
    val emojiId: Int = 0,
    val iconUrl: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Emotion::class.java)
    }
}
