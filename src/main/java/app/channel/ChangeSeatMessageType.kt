/*
 * A Gson type token that keeps the generic type MessageBean<ActionChangeSeat?>? available for
 * deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionChangeSeat
import com.garlerix.model.MessageBean

class ChangeSeatMessageType : TypeToken<MessageBean<ActionChangeSeat?>?>()
