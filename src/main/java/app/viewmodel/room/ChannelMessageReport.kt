/*
 * report forwards the stored room id, message id and reason to RoomApi.sendPureMessage and returns
 * its result.
 */
package app.viewmodel.room

import app.account.RoomApi

class ChannelMessageReport(private val roomId: Int, private val channelMessageId: String, private val reportReason: String) {

    suspend fun report() = RoomApi.sendPureMessage(roomId, channelMessageId, reportReason)
}
