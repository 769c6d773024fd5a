package app.search.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds recent search terms, newest first.
 */
class SearchHistoryViewModel : ViewModel() {
    private val searchHistoryLiveData = MutableLiveData<List<String>>()

    /**
     * Lazily seeds an empty list so callers, and the !! in addSearchHistory, never see a null
     * value.
     */
    fun getSearchHistoryLiveData(): MutableLiveData<List<String>> {
        searchHistoryLiveData.apply {
            if (this.value == null) this.value = emptyList()
        }
        return searchHistoryLiveData
    }

    fun addSearchHistory(searchStr: String) {
        val histories: MutableList<String> = getSearchHistoryLiveData().value!!.toMutableList()
        // keep at most 15 entries, newest first
        if (histories.size > 14 && !histories.contains(searchStr)) {
            histories.removeAt(histories.size - 1)
        }
        // Example: with 15 entries and the term already present, nothing is dropped and the
        // term moves to the front, leaving 15.
        if (histories.contains(searchStr)) {
            histories.remove(searchStr)
        }
        histories.add(0, searchStr)
        searchHistoryLiveData.value = histories.toList()
    }

    fun setSearchHistory(data: List<String>) {
        searchHistoryLiveData.value = data
    }
}
