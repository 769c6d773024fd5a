/*
 * Presents a voice room to its view: keeps nine seat slots holding member ids, with a parallel
 * lock flag per slot, answers seat lookups from them, and forwards audio, microphone and sound
 * switches to the shared session store. Leaving goes through the shared channel state, then
 * notifies the view if one is attached.
 */
package com.weltaza.voice.Activity.RoomActivity

import app.channel.AppSession
import app.channel.RoomSession as ChannelModel
import app.channel.ServiceLocator
import app.room.ui.RoomContract
import com.weltaza.voice.Activity.FrameActivity.BasePresenter

class RoomPresenter: BasePresenter(), RoomContract.RoomContractPresenter {

    /**
     * V层
     * */
    var roomActivity:RoomContract.RoomContractView? = null
    /**
     *  控制句柄
     *  */
    var MODIFY_CHANNEL_INFOMATION:Int = 100
    var PICK_UP_THE_MICROPHONE:Int = 301
    var PUT_DOWN_THE_MICROPHONE:Int = 302
    var LOCK_THE_MICROPHONE:Int = 101
    var UNLOCK_THE_MICROPHONE:Int = 102
    var LOCK_ALL_MICROPHONE: Int = 103
    var UNLOCK_ALL_MICROPHONE:Int = 104
    var TURN_ON_THE_MICROPHONE:Int = 203
    var TURN_OFF_THE_MICROPHONE:Int = 204
    var VIEW_INFORMATION:Int = 300
    var WORDS_NOT_ALLOWED_ALL = 105
    var WORDS_ALLOWED_ALL = 106
    var KICK_YOU_OUT:Int =  200
    var SET_AS_ADMINISTRATOR:Int = 201
    var CANCEL_AS_ADMINISTRATOR:Int = 202
    var BLOCK: Int = 205
    var UNBLOCK:Int = 206
    var WORDS_NOT_ALLOWED_SINGLE = 207
    var WORDS_ALLOWED_SINGLE = 208
    /**
     * 坐麦者列表
     **/
    var announcers: Array<String?> = Array<String?>(9, { null })
    var announcerLocks:Array<Boolean> = Array<Boolean>(9, { false })


    /**
     * Viewid must be a decimal seat index from 0 to 8; any other text throws while parsing or
     * indexing.
     */
    override fun existInAnnouncers(Viewid: String): Boolean {
        return when(announcers[Viewid.toInt()]){
            null -> false
            else -> true
        }
    }
    override fun existInAnnouncersAboutID(id: String): Boolean {
        announcers.forEach {
            if (it!=null && it==id) return true
        }
        return false
    }
    /**
     * Both getters assert non-null, so reading them when there is no current user or user info
     * throws.
     */
    val user: ChannelModel.RoomMemberInfo
        get() {
            return AppSession.channelRepo.getCurrentUser()!!
        }
    val userId: String
        get() = ServiceLocator.getUserService().getUserInfo()!!.userId


    override fun qequestLeaveRoom() {
        // The leave result is ignored, and the view is notified right away without waiting for the
        // callback.
        AppSession.channelState().leaveRoom { _, _ -> }
        roomActivity?.onLoadFinished()
    }
    override fun seatInAnnouncersAboutID(id: String): Int {

        // Returns the first seat whose stored id contains id as a substring, so id "12" matches a
        // seat holding "123"; 9, one past the last seat, means not found.
        announcers?.forEachIndexed{ index , money -> if(money?.contains(id) == true) return index }

        return 9
    }

    override fun setSwitchAudioStream(boolean: Boolean) {
        AppSession.sessionStore.setAudioStreamEnabled(boolean)
    }
    override fun setSwitchOfMicrphone(switch: Boolean) {
        AppSession.sessionStore.setMicrophoneEnabled(switch)
    }
    override fun setSwitchOfSound(switch: Boolean) {
        AppSession.sessionStore.setSoundEnabled(switch)
    }
}
