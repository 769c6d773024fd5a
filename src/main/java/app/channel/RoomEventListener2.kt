/*
 * Listener for room channel info events and for a reset signal.
 */
package app.channel

interface RoomEventListener2 {

	fun onEvent(event: RoomSession.ChannelInfo)

	fun onReset()
}
