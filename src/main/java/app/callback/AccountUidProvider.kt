/*
 * Gives the database layer the logged-in user's id, null when none.
 */
package app.callback

import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy

class AccountUidProvider: DatabaseProxy.Callback{
    override fun getUid(): String? =ServiceLocator.getInstance().userModel?.userId

}
