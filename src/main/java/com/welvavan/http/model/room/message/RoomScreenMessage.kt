package com.welvavan.http.model.room.message

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/**
 * A message of a room's public screen (RoomEventListener.onScreenMessage). type: 0 system notice,
 * 1 chat, 2 someone entered; displayScope: 1 owner only, 2 owner and admins, else everyone.
 */
class RoomScreenMessage(
    val msgId: String = "",
    val type: Int = 0,
    val childType: Int = 0,
    val businessType: Int = 0,
    val displayScope: Int = 0,
    val result: RoomScreenMessageResult = RoomScreenMessageResult(),
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(RoomScreenMessage::class.java)
    }
}
