package com.welvavan.potato.data.room.adapter

import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.welvavan.http.model.room.message.RoomScreenMessageResult

/** A public-screen line telling that a user entered the room (a RoomScreenMessage of type 2): its id, text and who entered. */
class EnterRoomMessageBean(val msgId: String, contents: List<RoomScreenMessageResult.MessageContent>, val joinChannelInfo: RoomScreenMessageResult.JoinChannelUserInfo) :
    MessageBean(contents.joinToString("") { it.content }, "#ffffff")
