/*
 * Holds the user id the mapper reads for TYPE_USER_DETAIL pushes.
 */
package app.push.action

data class JumpUserDetailAction(val userId: String) : PushAction()
