/*
 * Gson type token for a message bean carrying a change-room-info action.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionChangeRoomInfo
import com.garlerix.model.MessageBean

internal class ChangeRoomInfoMessageType : TypeToken<MessageBean<ActionChangeRoomInfo>>()
