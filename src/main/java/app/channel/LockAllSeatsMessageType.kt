/*
 * Gson type token for a message bean carrying a lock-all-seats action.
 */
package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionLockAllSeats
import com.garlerix.model.MessageBean

internal var lockAllSeatsMessageType = object : TypeToken<MessageBean<ActionLockAllSeats>>() {}
