/*
 * Defines four string constants used as login type identifiers.
 */
package app.config3

object LoginTypes {
    const val WX_CODE_TYPE = "WX_CODE"
    const val QQ_CODE_TYPE = "QQ_CODE"
    const val MINI_PROGRAM_TYPE = "miniProgram"
    const val NATIVE_TYPE = "native"
}
