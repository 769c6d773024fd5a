/*
 * Runs GuildChannelCleaner against the database through DatabaseProxy.writeWith.
 */
package app.callback

import app.chat.db.DatabaseProxy

object GuildListenerRegistrar : ()->Unit{
    override fun invoke() {
        DatabaseProxy.writeWith(GuildChannelCleaner)
    }

}
