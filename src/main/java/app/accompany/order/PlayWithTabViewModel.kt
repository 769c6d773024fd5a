/*
 * Loads a page of skill order history for a given status and exposes the outcome as LiveData
 * wrapped in ApiResponse. The request runs inside withContext on AppCoroutines.io. The result or
 * the caught exception is then set on a LiveData created fresh for each call.
 */
package app.accompany.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayWithTabViewModel : ViewModel() {

    val orderListLiveData = MutableLiveData<PlayWithSkillOrderInfoListResponse>()

    /**
     * next and pageSize go to getSkillOrderHistory unchanged, and omitting pageSize requests ten
     * items.
     */
    fun loadOrderList(status: Int, next: String = "", pageSize: Int = 10): LiveData<ApiResponse<PlayWithSkillOrderInfoListResponse>> =
        MutableLiveData<ApiResponse<PlayWithSkillOrderInfoListResponse>>().also {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val result = withContext(AppCoroutines.io) {
                        AccompanyApi.getSkillOrderHistory(status, next, pageSize)
                    }
                    it.value = ApiResponse.success(result)
                } catch (e: Exception) {
                    it.value = ApiResponse.error(e)
                }
            }
        }

}
