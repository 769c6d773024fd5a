/*
 * Holds request parameter key names: code, mobilePhone and scenes.
 */
package app.environment.map

object RequestKeys {
    const val CODE = "code"

    const val mobilePhoneKey = "mobilePhone"
    const val scenesKey = "scenes"
}
