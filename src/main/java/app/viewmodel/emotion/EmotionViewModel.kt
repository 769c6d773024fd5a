/*
 * Loads the emotion list and sends a chosen emotion through RoomApi, running each request on the
 * IO context inside viewModelScope. Each call returns a new LiveData that later receives one
 * success or error ApiResponse, so callers must observe the returned instance. Work still pending
 * when the ViewModel is cleared is cancelled with its scope.
 */
package app.viewmodel.emotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.account.RoomApi
import app.util2.AppCoroutines
import com.welvavan.http.response.EmotionResponse
import com.welvavan.http.response.SendEmotionResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmotionViewModel : ViewModel() {
    fun getEmotionList(): MutableLiveData<ApiResponse<EmotionResponse>> {
        val result = MutableLiveData<ApiResponse<EmotionResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) { RoomApi.fetchEmotions() }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        // This returns at once, and the LiveData stays empty until the launched request finishes.
        return result
    }

    /**
     * Calling this twice starts two independent requests and returns two separate LiveData
     * objects.
     */
    fun sendEmotion(emotionId: Int): MutableLiveData<ApiResponse<SendEmotionResponse>> {
        val result = MutableLiveData<ApiResponse<SendEmotionResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) { RoomApi.sendEmotion(emotionId) }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }
}
