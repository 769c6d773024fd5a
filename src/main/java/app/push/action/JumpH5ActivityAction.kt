/*
 * Holds report id, scene and extra string parsed for TYPE_REPORT pushes.
 */
package app.push.action

data class JumpH5ActivityAction(
    val reportId: Int,
    val reportScene: Int,
    val reportExtra: String
) : PushAction()
