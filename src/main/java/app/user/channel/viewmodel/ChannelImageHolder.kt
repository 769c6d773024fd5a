/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.user.channel.viewmodel

class ChannelImageHolder
