/*
 * Gson type token that keeps MessageBean<ActionMoveOutFromRoom> generic for deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionMoveOutFromRoom
import com.garlerix.model.MessageBean

class MoveOutRoomToken : TypeToken<MessageBean<ActionMoveOutFromRoom>>()
