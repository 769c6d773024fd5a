/*
 * Supplies LiveData results for listing avatar frames and for wearing or taking off one frame.
 * Each call creates its own MutableLiveData and launches a coroutine in viewModelScope. That
 * coroutine runs the request on the IO dispatcher and then sets either success or failure. Nothing
 * is cached between calls, so callers must observe the LiveData each call returns.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserDecorApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserAvatarFrameResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserAvatarFrameViewModel : ViewModel() {
    /**
     * Delegates to changeAvatarState: show true wears the frame, and false takes it off.
     */
    fun changeAvatarFrame(avatarId: Long, show: Boolean) = changeAvatarState(avatarId, show)


    fun getAvatarFrames(): LiveData<ApiResponse<UserAvatarFrameResponse>> {
        val result = MutableLiveData<ApiResponse<UserAvatarFrameResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    UserDecorApi.getAvatarFrames()
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        // Returned before the request finishes, and it stays empty until the coroutine sets a
        // value.
        return result
    }

    fun changeAvatarState(avatarID: Long, isUse: Boolean): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    if (isUse) UserDecorApi.wearAvatarFrame(avatarID) else UserDecorApi.takeOffAvatarFrame(avatarID)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }
}
