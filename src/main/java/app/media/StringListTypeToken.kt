/*
 * Carries the nullable list-of-nullable-strings type for Gson calls.
 */
package app.media

import com.google.gson.reflect.TypeToken

class StringListTypeToken // TypeToken
    : TypeToken<MutableList<String?>?>()
