/*
 * Gson type token that keeps MessageBean<ActionForbidSendMessage> generic for deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionForbidSendMessage
import com.garlerix.model.MessageBean

class ForbidSendMessageToken : TypeToken<MessageBean<ActionForbidSendMessage>>()
