/*
 * Loads page information for one category: requestCirclePageInfo returns an empty LiveData at
 * once. A coroutine in viewModelScope then fetches the page and stores either success or the
 * caught exception in it.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.CirclePageInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleTopicListViewModel : ViewModel() {

    /**
     * 获取分区页面信息
     */
    fun requestCirclePageInfo(categoryId: Int): LiveData<ApiResponse<CirclePageInfoResponse>> {
        val circlePageInfo = MutableLiveData<ApiResponse<CirclePageInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // withContext resumes on the launching dispatcher after the io work, so the value
                // assignments below run on the main thread, as LiveData requires.
                val response = withContext(AppCoroutines.io) { CircleApi.fetchCirclePage(categoryId) }
                circlePageInfo.value = ApiResponse.success(response)
            } catch (e: Exception) {
                circlePageInfo.value = ApiResponse.failure(e)
            }
        }
        return circlePageInfo
    }
}
