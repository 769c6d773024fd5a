/*
 * Discards its string; ChannelUserPollTask passes it as getSeatUsers' third callback.
 */
package app.channel

internal object NoopStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
