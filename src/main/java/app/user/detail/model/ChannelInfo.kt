/*
 * Channel record. Id, name and visibility are mutable, and the cover is fixed at construction.
 */
package app.user.detail.model

class ChannelInfo(
    var channelId: String = "",
    var channelName: String = "",
    var isVisible: Boolean = false,
    val channelCover: String = ""
) {
}
