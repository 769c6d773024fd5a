/*
 * Empty abstract base type that channel event classes can extend.
 */
package app.channel

abstract class ChannelEventBase
