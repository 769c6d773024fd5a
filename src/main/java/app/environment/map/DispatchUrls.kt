/*
 * Two endpoint paths, for listing and for operating on dispatch messages.
 */
package app.environment.map

/** 派单消息接口常量 */
object DispatchUrls {
    const val DISPATCH_MESSAGES = "rest/accompany/1.6/dispatch/messages"
    const val DISPATCH_OPERATE = "rest/accompany/1.6/dispatch/operate"
}
