/*
 * Holds the web URL string read from a TYPE_H5 push map.
 */
package app.push.action

data class JumpH5Action(val h5Url: String) : PushAction()
