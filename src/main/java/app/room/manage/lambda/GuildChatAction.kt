/*
 * Opens the guild detail for the channel's guild. It falls back to the guild square when no
 * channel detail is loaded yet or the channel has no guild.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomDetailsFragment

class GuildChatAction(private val fragment: RoomDetailsFragment) : () -> Unit {
    override fun invoke() {
        val channelDetail = RoomDetailsFragment.getChannelDetailOf(fragment)
        val guildInfo = channelDetail?.guildInfo
        if (guildInfo != null) {
            RoomDetailsFragment.jumpGuildDetailFor(fragment, guildInfo.guildId)
        } else {
            RoomDetailsFragment.jumpGuildSquareFor(fragment)
        }
    }
}
