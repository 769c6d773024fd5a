package app.friend.list2

import com.welvavan.potato.umeng.manager.ForegroundNotifyManager

/**
 * Filters foreground notifications. accept returns false for every pair of keys, so no command is
 * accepted.
 */
internal class ForegroundCommandFilter : ForegroundNotifyManager.ForegroundNotifyObserver {
    override fun accept(registerCmdKey: String, cmdKey: String?): Boolean {
        return false
    }
}
