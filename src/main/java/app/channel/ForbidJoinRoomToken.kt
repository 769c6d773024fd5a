/*
 * Gson type token that keeps MessageBean<ActionForbidJoinRoom> generic for deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionForbidJoinRoom
import com.garlerix.model.MessageBean

class ForbidJoinRoomToken : TypeToken<MessageBean<ActionForbidJoinRoom>>()
