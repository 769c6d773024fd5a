package app.callback

import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy

class AccountUidProvider: DatabaseProxy.Callback2{
    /**
     * Read on every access, so it follows the current user and is null when nobody is logged in.
     */
    override val uid: String?
        get() =ServiceLocator.getInstance().userModel?.userId

}
