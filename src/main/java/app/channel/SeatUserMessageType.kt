/*
 * A Gson type token that keeps MessageBean<ActionSeatUser?>? available at runtime for
 * deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionSeatUser
import com.garlerix.model.MessageBean

class SeatUserMessageType : TypeToken<MessageBean<ActionSeatUser?>?>()
