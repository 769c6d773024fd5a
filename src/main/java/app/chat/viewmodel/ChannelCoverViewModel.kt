/*
 * Relays a cover URL to the session and passes its success flag and message back, and loads the
 * current channel's cover list on the IO context, publishing one success or failure response.
 */
package app.chat.viewmodel

import app.account.RoomApi
import app.channel.ServiceLocator
import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.vm.LoggingViewModel
import app.util2.AppCoroutines
import com.welvavan.http.response.ChannelCoverListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelCoverViewModel : LoggingViewModel() {

    fun loadCoverUrl(coverUrl: String, onResult: (Boolean, String) -> Unit) {
        ServiceLocator.session().fetchCover(coverUrl) { ok, msg ->
            onResult(ok, msg)
        }
    }

    fun getChannelCovers(): MutableLiveData<ApiResponse<ChannelCoverListResponse>> {
        val coverList = MutableLiveData<ApiResponse<ChannelCoverListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val list = withContext(AppCoroutines.io) {
                    // If the session has no channel info, !! throws here and the catch below
                    // reports it as a failure response instead of crashing.
                    val id = ServiceLocator.session().channelInfo!!.channelId
                    RoomApi.getChannelCovers(id)
                }
                coverList.value = ApiResponse.success(list)
            } catch (e: Exception) {
                coverList.value = ApiResponse.failure(e)
            }
        }
        // Each call creates a new LiveData, so the caller must observe the returned instance.
        return coverList
    }


}
