/*
 * Declares an empty class with no members.
 */
package app.user.detail.model

class ChannelPlaceholder
