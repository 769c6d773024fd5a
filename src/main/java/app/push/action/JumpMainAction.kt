/*
 * Stateless singleton action the mapper picks for TYPE_MAIN pushes.
 */
package app.push.action

object JumpMainAction : PushAction()
