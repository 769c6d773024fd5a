/*
 * Fetches one page of rooms for a recommend tab category and hands the outcome back through a
 * LiveData that the caller receives, with one ApiResponse per call. The request runs on
 * AppCoroutines.io inside viewModelScope, so clearing the ViewModel cancels it, and any Exception
 * becomes a failure response instead of escaping.
 */
package app.viewmodel.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.HomeRecommendTabRoomListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//推荐 tab 页的多房组件
class RecommendTabRoomViewModel : ViewModel() {
    private val _roomListData = MutableLiveData<HomeRecommendTabRoomListResponse>()
    val roomListData: MutableLiveData<HomeRecommendTabRoomListResponse> get() = _roomListData

    /**
     * Each call starts its own request and returns a fresh LiveData, so callers must observe the
     * object they got back rather than a shared field.
     */
    fun fetchTabRoomList(categoryId: Int, next: String = "", pageSize: Int = 10):
            LiveData<ApiResponse<HomeRecommendTabRoomListResponse>> {
        val result = MutableLiveData<ApiResponse<HomeRecommendTabRoomListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response =
                    withContext(AppCoroutines.io) { AccompanyApi.getTabRoomList(categoryId,
                        next, pageSize) }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }
}
