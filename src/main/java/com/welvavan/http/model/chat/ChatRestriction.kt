package com.welvavan.http.model.chat

import com.welvavan.http.model.detail.JsonParcel

/** rest/user/1.6/chat/restrictions: status 0 means this user may not chat with the other; tip says why. */
class ChatRestriction(val status: Int = 1, val tip: String = "") : JsonParcel() {
    companion object {
        @JvmField
        val CREATOR = Creator(ChatRestriction::class.java)
    }
}
