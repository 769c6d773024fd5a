/*
 * Sends the push setting flag to the switch API on the io context and reports the outcome through
 * a LiveData created for each call.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.account.RoomSwitchApi
import app.http.response.ApiResponse
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingViewModel : ViewModel() {


    fun setPush(push: Boolean): MutableLiveData<ApiResponse<SimpleResponse>> {
        val data = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // If updateSwitch throws, the success assignment is skipped and the exception is
                // stored as a failure, so the returned LiveData gets a value whether the call
                // returns or throws.
                val response = withContext(AppCoroutines.io) {
                    RoomSwitchApi.updateSwitch(push)
                }
                data.value = ApiResponse.success(response)
            } catch (e: Exception) {
                data.value = ApiResponse.failure(e)
            }
        }
        return data
    }
}
