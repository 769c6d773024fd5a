package app.manager

import androidx.lifecycle.MutableLiveData
import app.net.http.GsonHolder
import com.welvavan.http.model.dalvozo.home.CircleUnreadMessageCount

/**
 * The circle's unread comments and applause on the user's posts (rest/post/message_info), for the
 * logged-in user: InitDbAction resets it at login, NetTaskLauncher fills it from the server.
 */
object CircleUnreadMsgManager {
    val unreadCount = MutableLiveData<CircleUnreadMessageCount>()

    /** A new login starts with nothing unread until the server's count arrives. */
    fun init() {
        unreadCount.postValue(CircleUnreadMessageCount())
    }

    /** A pushed count (its JSON) replaces the one shown. */
    fun handlePushJson(json: String) {
        unreadCount.postValue(GsonHolder.instance.fromJson(json, CircleUnreadMessageCount::class.java))
    }
}
