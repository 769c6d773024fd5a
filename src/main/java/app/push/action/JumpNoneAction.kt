/*
 * Stateless singleton action the mapper picks for TYPE_NONE pushes.
 */
package app.push.action

object JumpNoneAction : PushAction()
