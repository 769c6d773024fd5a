/*
 * Starts two independent server requests: dispatching an order room and loading the home play-with
 * recommendation info. Both follow the same steps: a fresh LiveData for each call, the API call on
 * the IO context inside viewModelScope, and the result or any caught exception delivered as an
 * ApiResponse.
 */
package app.accompany.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.http.response.home.veldator.HomePlayWithInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePlayWithViewModel : ViewModel() {

    /**
     * 派单
     */
    fun requestDispatchOrderRoom(): LiveData<ApiResponse<SimpleStringResponse>> {
        // Empty until the request ends; repeated calls each send their own request and return a
        // separate LiveData.
        val liveData = MutableLiveData<ApiResponse<SimpleStringResponse>>()

        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    AccompanyApi.dispatchOrderRoom()
                }

                // Assigned after withContext returns, in the launched coroutine's context rather
                // than on the IO context.
                liveData.value = ApiResponse.success(response)
            } catch (exception: Exception) {
                liveData.value = ApiResponse.error(exception)
            }
        }

        return liveData
    }

    /**
     * 陪伴-主页推荐玩法
     */
    fun requestHomePlayWithRecommendInfo(): LiveData<ApiResponse<HomePlayWithInfoResponse>> {
        val liveData = MutableLiveData<ApiResponse<HomePlayWithInfoResponse>>()

        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    AccompanyApi.getPlayWithInfo()
                }

                liveData.value = ApiResponse.success(response)
            } catch (exception: Exception) {
                liveData.value = ApiResponse.error(exception)
            }
        }

        return liveData
    }
}
