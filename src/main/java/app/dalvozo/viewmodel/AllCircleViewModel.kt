/*
 * Fetches the list of all circles on the context from AppCoroutines.getIo() and returns the
 * outcome, wrapped in ApiResponse, through a LiveData. Each call builds a fresh LiveData, so an
 * observer sees only the request it started.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import circle.api.CircleApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.dalvozo.AllCircleInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllCircleViewModel : ViewModel() {

    fun requestAllCircleList(): LiveData<ApiResponse<AllCircleInfoResponse>> {
        val liveData = MutableLiveData<ApiResponse<AllCircleInfoResponse>>()
        viewModelScope.launch(AppCoroutines.getHandler()) {
            try {
                val result = withContext(AppCoroutines.getIo()) {
                    CircleApi.fetchAllCircles()
                }
                liveData.value = ApiResponse.success(result)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }

}
