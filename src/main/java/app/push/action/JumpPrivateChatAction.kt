/*
 * Holds user id, name and avatar strings for TYPE_PRIVATE_CHAT pushes.
 */
package app.push.action

data class JumpPrivateChatAction(
    val userId: String,
    val userName: String,
    val userAvatar: String
) : PushAction()
