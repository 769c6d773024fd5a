package app.network.model

/** A contact's profile as the chat database stores it: code 0 is success. */
class FriendInfo(val code: Int = 0, val msg: String? = null, val context: Context? = null) {
    class Context(val avatar: String? = null, val nickName: String? = null)
}
