package app.config

/** Keys of the outside SDKs the app shares through. */
object AppKeys {
    /** QQ Connect app id: none here, the QQ SDK is a stand-in (stubs/com/tencent). */
    const val qqAppId = ""
}
