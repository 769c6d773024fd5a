/*
 * A Gson type token that keeps MessageBean<ActionRemoveSeatedUser?>? available at runtime for
 * deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionRemoveSeatedUser
import com.garlerix.model.MessageBean

class RemoveSeatedUserMessageType : TypeToken<MessageBean<ActionRemoveSeatedUser?>?>()
