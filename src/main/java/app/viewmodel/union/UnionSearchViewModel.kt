/*
 * Keeps the union search history both in memory and in AppSettings as a JSON list of strings, and
 * runs search requests. The history is loaded once in init. Every later change sets a new list as
 * the value and then writes the whole list back as JSON, so observers get a fresh list on each
 * update.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.AppSettings
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import app.util3.EmptyUtils
import app.util3.JsonHelper
import com.welvavan.http.response.union.UnionSearchResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnionSearchViewModel : ViewModel() {
    val searchHistory: MutableLiveData<ArrayList<String>> = MutableLiveData(ArrayList())

    init {
        // 加载历史纪录
        val json = AppSettings.getUnionSearchHistory()
        // With empty stored history, or with JSON that fails to parse, the list stays empty;
        // parsing finishes before addAll runs, so nothing partial is added.
        if (EmptyUtils.isCharSequenceNotEmpty(json)) {
            try {
                val listHistory = JsonHelper.parseList(json, String::class.java)
                // Mutates the initial list in place, which works only because no observer exists
                // yet.
                searchHistory.value?.addAll(listHistory)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    fun clearSearchHistory() {
        // Saves an empty JSON list rather than removing the setting.
        searchHistory.value = arrayListOf()
        val json = JsonHelper.toJson(searchHistory.value)
        AppSettings.setUnionSearchHistory(json)
    }

    fun addSearchHistory(searchStr: String) {
        // The !! holds because the field starts non-null and is only ever set to non-null lists.
        val currentList = searchHistory.value!!
        // A copy is taken so the list that observers already hold is never mutated.
        val newList = ArrayList(currentList)

        // Keeps at most 15 entries. With 15 stored, the last (oldest) is dropped, and after the
        // insert there are 15 again. If searchStr was already present, nothing is dropped.
        if (!newList.contains(searchStr) && newList.size > 14) {
            newList.removeAt(newList.size - 1)
        }

        // A repeated term moves to the front: [a, b, c] plus b gives [b, a, c].
        if (newList.contains(searchStr)) {
            newList.remove(searchStr)
        }
        newList.add(0, searchStr)
        searchHistory.value = newList

        // save history list
        val json = JsonHelper.toJson(searchHistory.value)
        AppSettings.setUnionSearchHistory(json)
    }

    fun requestUnionSearch(searchValue: String): LiveData<ApiResponse<UnionSearchResponse>> {
        val result = MutableLiveData<ApiResponse<UnionSearchResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // Only the network call runs on io; the result is set back in the launching
                // context.
                val response = withContext(AppCoroutines.io) {
                    UnionApi.search(searchValue)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }
}
