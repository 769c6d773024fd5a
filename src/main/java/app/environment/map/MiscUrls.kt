/*
 * Endpoint paths for photo reporting and upload, order message notification and login checking.
 */
package app.environment.map

/** 杂项接口常量 */
object MiscUrls {
    const val REPORT = "rest/user/report_photo"
    const val UPLOAD_PHOTO = "rest/upload/photo"
    const val MESSAGE_NOTIFICATION = "rest/accompany/1.6.1/order/place/message_notification"
    const val LOGIN_CHECK = "rest/login_check"
}
