/*
 * Gson type token that keeps MessageBean<ActionAppointAsAdmin> generic for deserialization.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionAppointAsAdmin
import com.garlerix.model.MessageBean

class AppointAdminToken : TypeToken<MessageBean<ActionAppointAsAdmin>>()
