/*
 * Loads the data for the home recommend page: a page of hot rooms and the recommend info block,
 * each delivered through its own one-shot LiveData of ApiResponse. Both methods follow one
 * pattern: they launch in viewModelScope with AppCoroutines.handler and call AccompanyApi on
 * AppCoroutines.io. They then set a success value or wrap the caught Exception as a failure. The
 * two calls share no state, so no order between them is required.
 */
package app.viewmodel.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.model.home.HomeRecommendInfo
import com.welvavan.http.response.home.HomeRecommendHotRoomResponse
import com.welvavan.http.response.home.HomeRecommendInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页-推荐页的相关数据
 */
class RoomRecommendViewModel : ViewModel() {

    private val _roomData = MutableLiveData<HomeRecommendInfo.RecommendRoom>()
    val roomData: MutableLiveData<HomeRecommendInfo.RecommendRoom> get() = _roomData

    //获取热门房间
    fun fetchHotRooms(next: String, pageSize: Int = 5): LiveData<ApiResponse<HomeRecommendHotRoomResponse>> {
        val result = MutableLiveData<ApiResponse<HomeRecommendHotRoomResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // next and pageSize (default 5) are forwarded unchanged to
                // AccompanyApi.getHotRooms.
                val response = withContext(AppCoroutines.io) { AccompanyApi.getHotRooms(next, pageSize) }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    /**
     * Takes no parameters, so every call repeats the same request and returns a new LiveData.
     */
    fun fetchRecommendInfo(): LiveData<ApiResponse<HomeRecommendInfoResponse>> {
        val result = MutableLiveData<ApiResponse<HomeRecommendInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) { AccompanyApi.getRecommendInfo() }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }
}
