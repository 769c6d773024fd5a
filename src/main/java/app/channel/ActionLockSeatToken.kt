package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.ActionLockSeat
import com.garlerix.model.MessageBean

/** Gson type token for MessageBean<ActionLockSeat>. */
class ActionLockSeatToken : TypeToken<MessageBean<ActionLockSeat>>()
