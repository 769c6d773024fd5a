/*
 * Captures the generic seat-list type so Gson can parse UserInSeat elements.
 */
package app.room.dialog

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean

class SeatListTypeToken : TypeToken<List<RoomBean.UserInSeat>>()
