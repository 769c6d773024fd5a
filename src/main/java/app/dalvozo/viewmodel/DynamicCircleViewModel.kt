/*
 * Fetches the home feed: requestHomeDynamicInfo returns a fresh, empty LiveData at once and fills
 * it later with success or the caught exception.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.HomeDynamicInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicCircleViewModel : ViewModel() {

    fun requestHomeDynamicInfo(): LiveData<ApiResponse<HomeDynamicInfoResponse>> {
        val dynamicInfo = MutableLiveData<ApiResponse<HomeDynamicInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // The network call runs on the io context; control returns to the viewModelScope
                // dispatcher before value is set, which keeps the LiveData write on the main
                // thread.
                val response = withContext(AppCoroutines.io) { CircleApi.fetchHomeDynamic() }
                dynamicInfo.value = ApiResponse.success(response)
            } catch (e: Exception) {
                dynamicInfo.value = ApiResponse.failure(e)
            }
        }
        return dynamicInfo
    }
}
