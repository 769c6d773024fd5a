package app.channel

/**
 * It declares no members, so subclasses inherit only the type itself.
 */
internal abstract class ChannelEventBase
