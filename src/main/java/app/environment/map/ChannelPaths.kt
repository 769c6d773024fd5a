/*
 * Holds REST paths for channel join callbacks, covers, operations, emojis, wallet, capsule-toy
 * play and rankings, and channel reports.
 */
package app.environment.map

object ChannelPaths {
    const val joinCallbackPath = "rest/channel/1.6.2/join/callback"
    const val coverListPath = "rest/channel/1.4/cover_list"

    const val operatePath = "rest/channel/operate"
    /**
     * Differs from operatePath only by its leading slash; operateAltPath holds this same value.
     */
    const val operateSlashPath = "/rest/channel/operate"
    const val emojiPath = "/rest/channel/emoji"
    const val operateAltPath = "/rest/channel/operate"
    const val myWalletPath = "rest/user/myWallet"
    const val capsulePlayPath = "rest/active/capsule_toys/play"
    const val capsuleRankingsPath = "rest/active/capsule_toys/rankings"
    const val channelReportPath = "rest/msg/1.6.2/channel/report"
}
