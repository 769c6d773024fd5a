/*
 * Fetches a page of browse history on the IO dispatcher and stores it in the view model's
 * browseHistory; a failure stores a response with code -1 instead.
 */
package app.viewmodel

import app.account.UserRepo
import app.util2.AppCoroutines
import com.welvavan.http.response.myself.HistoryBrowseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.getHistoryBrowseSuspend(mViewModel: MyselfViewModel, start: Int, count: Int) {
    launch {
        try {
            val result = withContext(AppCoroutines.io) {
                UserRepo.getHistoryBrowse(start, count)
            }
            mViewModel.browseHistory.value = result
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to fixed text when the exception has no message, so the error response
            // always carries some text.
            mViewModel.browseHistory.value = HistoryBrowseResponse(-1, e.message ?: "unKnown error")
        }
    }
}
