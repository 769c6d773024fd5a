/*
 * Declares the two sides of the room screen's presenter and view. The presenter takes the leave
 * request, switches for mic, audio stream and sound, and announcer lookups by user ID. The view
 * receives tips and toasts, load, timer, entry, seat, notice, close, gift and refresh events.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.MessageProcessingUnit.GiftMessage

interface RoomContract {
    interface RoomContractPresenter {
        fun qequestLeaveRoom()

        //开麦，闭麦
        fun setSwitchOfMicrphone(targetState: Boolean)

        fun setSwitchAudioStream(targetState: Boolean)

        fun setSwitchOfSound(targetState: Boolean)

        fun existInAnnouncers(userId: String): Boolean

        /**
         * EmotionClick calls a method of this name on the room state with the local user's ID to
         * decide whether seat emotions may be sent.
         */
        fun existInAnnouncersAboutID(userId: String): Boolean

        fun seatInAnnouncersAboutID(userId: String): Int
    }

    interface RoomContractView {
        fun showTip(msg: String)

        fun onLoadFinished()

        fun onTimeChanged(minute: Long)

        fun onEnterCompleted()

        fun onSeatChanged(seatIndex: Int)

        fun onNoticeChanged(message: String)

        fun onRoomClosed()

        fun showGiftMessage(gift: GiftMessage)

        fun showToast(msg: String)

        fun onRefresh()
    }
}
