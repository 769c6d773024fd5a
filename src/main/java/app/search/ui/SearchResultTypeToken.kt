/*
 * Keeps the generic SearchResultBean type for Gson at runtime.
 */
package app.search.ui

import com.google.gson.reflect.TypeToken
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchResultBean

internal class SearchResultTypeToken : TypeToken<SearchResultBean>()
