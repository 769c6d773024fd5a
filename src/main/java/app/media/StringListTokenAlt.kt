/*
 * A second Gson type token for List<String>, with the same type as StringListToken.
 */
package app.media

import com.google.gson.reflect.TypeToken

class StringListTokenAlt : TypeToken<List<String>>()
