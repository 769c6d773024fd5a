package com.welvavan.http.model.room.operation

import com.welvavan.http.model.OperationEvent
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** The operation banners of a room, in its three banner slots. */
class RoomOperation(
    val first: List<OperationEvent> = emptyList(),
    val second: List<OperationEvent> = emptyList(),
    val third: List<OperationEvent> = emptyList()
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(RoomOperation::class.java)
    }
}
