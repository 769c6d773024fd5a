/*
 * Constants for a plain or image message type code and two keys.
 */
package app.notify.channel

object ExtraKeys {

    const val TYPE_PLAIN = 0
    const val TYPE_IMAGE = 1

    const val MSG_TYPE_KEY = "msgType"
    const val IMAGE_URL_KEY = "imageUrl"

}
