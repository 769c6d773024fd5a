/*
 * Keeps the List<String> element type for Gson at runtime.
 */
package app.search.ui

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
