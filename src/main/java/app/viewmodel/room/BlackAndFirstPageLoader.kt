/*
 * Fetches the blacklist and a room user list at the same time on the IO dispatcher, passes both to
 * the view model together, and reports success or failure as a Boolean on the LiveData.
 */
package app.viewmodel.room

import androidx.lifecycle.MutableLiveData
import app.account.RoomApi
import com.welvavan.potato.http.response.RoomUserListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BlackAndFirstPageLoader(
    private val viewModel: RoomViewModel,
    private val resultLiveData: MutableLiveData<Boolean>
) {
    /**
     * Must be assigned before load is called, because both requests are launched in this scope.
     */
    lateinit var scope: CoroutineScope

    suspend fun load() {
        // Both requests start in parallel before either result is awaited
        val blackListDeferred = scope.async { withContext(Dispatchers.IO) { RoomApi.getBlacklist() } }
        val onlineListDeferred = scope.async { withContext(Dispatchers.IO) { RoomApi.getRoomUsers(1) } }
        try {
            val blackList: RoomUserListResponse = blackListDeferred.await()
            val onlineList: RoomUserListResponse = onlineListDeferred.await()
            viewModel.applyUserLists(blackList, onlineList)
            // This is set only after applyUserLists returns, and setting value must happen on the
            // main thread.
            resultLiveData.value = true
        } catch (e: Exception) {
            resultLiveData.value = false
            e.printStackTrace()
        }
    }
}
