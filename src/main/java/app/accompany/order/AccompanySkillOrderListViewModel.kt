/*
 * Serves a paged skill order list to the UI. Each call to requestAccompanySimpleSkillOrderList
 * creates its own LiveData. It then starts a coroutine in viewModelScope that fetches the page on
 * the IO context and posts a success or error ApiResponse into that LiveData.
 * skillOrderInfoListResponse is a separate holder, returned by getSkillOrderList.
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

class AccompanySkillOrderListViewModel : ViewModel() {

    val skillOrderInfoListResponse = MutableLiveData<PlayWithSkillOrderInfoListResponse>()

    fun requestAccompanySimpleSkillOrderList(
        page: Int,
        next: String = "",
        pageSize: Int = 10,
    ): LiveData<ApiResponse<PlayWithSkillOrderInfoListResponse>> =
        MutableLiveData<ApiResponse<PlayWithSkillOrderInfoListResponse>>().apply {
            // viewModelScope cancels this work when the ViewModel is cleared. The value is set
            // after withContext returns, back on the scope's main dispatcher.
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val resp = withContext(AppCoroutines.io) {
                        AccompanyApi.getSkillOrderList(page, next, pageSize)
                    }
                    value = ApiResponse.success(resp)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun getSkillOrderList() = skillOrderInfoListResponse
}
