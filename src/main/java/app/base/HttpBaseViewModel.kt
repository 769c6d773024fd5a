/*
 * Base ViewModel whose request helper runs a suspending call on the IO dispatcher and returns
 * LiveData that later receives one ApiResponse, built from the response or the caught exception.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import com.welvavan.http.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class HttpBaseViewModel : ViewModel() {

    /**
     * Runs [block] off the main thread and posts either the response or the thrown exception.
     */
    fun <T : BaseResponse<*>> request(
        block: suspend () -> T,
    ): LiveData<ApiResponse<T>> {
        // Returned empty; observers see a value only after the coroutine finishes.
        val liveData = MutableLiveData<ApiResponse<T>>()
        // Launched on Main so the value assignments run on the main thread, where setting value
        // directly is allowed.
        viewModelScope.launch(Dispatchers.Main + AppCoroutines.handler) {
            try {
                val response = withContext(Dispatchers.IO) {
                    block()
                }
                liveData.value = ApiResponse.fromBaseResponse(response)
            } catch (e: Exception) {
                liveData.value = ApiResponse.fromThrowable(e)
            }
        }
        return liveData
    }
}
