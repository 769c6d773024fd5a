/*
 * Lets the UI set whether a mount is shown and load the user's mounts. Each call returns a new
 * LiveData, which a viewModelScope coroutine fills later if it sets a value at all.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserMountResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserMountViewModel : ViewModel() {
    /**
     * Forwards mountId as setAction's action and show as its state, so both names lead to the same
     * request.
     */
    fun changeMount(mountId: Int, show: Boolean) = setAction(mountId, show)


    fun setAction(action: Int, state: Boolean): LiveData<ApiResponse<SimpleResponse>> {
        val ld = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
          changeMountStateLaunch(action, state, ld)
        }
        return ld
    }

    fun getMounts(): LiveData<ApiResponse<UserMountResponse>> {
        val ld = MutableLiveData<ApiResponse<UserMountResponse>>()
        
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // getMountsFetch runs on the io context. Its result becomes a success value and
                // any exception a failure value on the returned LiveData.
                val response = withContext(AppCoroutines.io) {
                    getMountsFetch()
                }
                ld.value = ApiResponse.success(response)
            } catch (e: Exception) {
                ld.value = ApiResponse.failure(e)
            }
        }
        return ld
    }
}
