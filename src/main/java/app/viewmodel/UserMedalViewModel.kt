/*
 * Exposes medal operations to the UI: each call launches a coroutine in viewModelScope and returns
 * a new LiveData that later receives one success or error result. The network work runs on the IO
 * dispatcher.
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
import com.welvavan.http.response.UserMedalResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserMedalViewModel : ViewModel() {
    /**
     * Delegates unchanged to changeMedalState, with show passed as state.
     */
    fun changeMedal(medalId: Long, show: Boolean) = changeMedalState(medalId, show)


    /**
     * Returns the LiveData at once, still empty; observers get a value only when the request ends.
     * Each call creates its own LiveData, so repeated calls never share results.
     */
    fun changeMedalState(medalId: Long, state: Boolean): LiveData<ApiResponse<SimpleResponse>> {
       val liveData: MutableLiveData<ApiResponse<SimpleResponse>> = MutableLiveData()

        this.viewModelScope.launch(AppCoroutines.handler) {
            try {
                val result = withContext(AppCoroutines.io) {
                    // True wears the medal, false takes it off.
                    if (state) UserDecorApi.wearMedal(medalId) else UserDecorApi.takeOffMedal(medalId)
                }
                liveData.value = ApiResponse.success(result)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }

    /**
     * Follows the same pattern: each call fetches the medals again and returns a separate
     * LiveData.
     */
    fun getMedals(): LiveData<ApiResponse<UserMedalResponse>> {
        val liveData: MutableLiveData<ApiResponse<UserMedalResponse>> =
            MutableLiveData()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val result = withContext(AppCoroutines.io) {
                    UserDecorApi.getUserMedals()
                }
                liveData.value = ApiResponse.success(result)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }

}
