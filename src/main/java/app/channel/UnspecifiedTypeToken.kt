/*
 * Gson type token for Any, leaving the parsed value's type open.
 */
package app.channel

import com.google.gson.reflect.TypeToken

internal class UnspecifiedTypeToken : TypeToken<Any>()
