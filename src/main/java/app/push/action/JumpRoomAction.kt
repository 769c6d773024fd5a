/*
 * Holds the chat channel id read from TYPE_ROOM push maps.
 */
package app.push.action

data class JumpRoomAction(val channelId: String) : PushAction()
