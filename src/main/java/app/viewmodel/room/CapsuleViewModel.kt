/*
 * Each request method follows one pattern. It creates a fresh MutableLiveData and launches a
 * coroutine in viewModelScope. Inside withContext on the context from AppCoroutines.getIo() it
 * runs the RoomApi call, then stores the outcome as ApiResponse.success or ApiResponse.error. The
 * methods share no state, so callers must observe the LiveData each call returns.
 */
package app.viewmodel.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.RoomApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.room.capsule.CapsuleRankingsPageBeanResponse
import com.welvavan.http.response.room.capsule.CapsuleResultGiftBeanListResponse
import com.welvavan.http.response.room.capsule.UserWalletBeanResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CapsuleViewModel : ViewModel() {

    /**
     * 获取 扭蛋礼物排行
     */
    fun requestCapsuleToysRankings(
        sidx: String,
        size: Int
    ): MutableLiveData<ApiResponse<CapsuleRankingsPageBeanResponse>> {
        // A new LiveData per call holds no value until the request ends, so two calls give two
        // independent results.
        val result: MutableLiveData<ApiResponse<CapsuleRankingsPageBeanResponse>> =
            MutableLiveData()
        // viewModelScope cancels the request when this ViewModel is cleared, and the AppCoroutines
        // handler joins the coroutine context.
        viewModelScope.launch(AppCoroutines.getHandler()) {
            try {
                val response = withContext(AppCoroutines.getIo()) {
                    RoomApi.getCapsuleRankings(
                        sidx, size
                    )
                }
                // After withContext returns, this runs back on viewModelScope's main dispatcher,
                // which setting value requires.
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                // Any Exception from the API call becomes an error response instead of escaping
                // the coroutine.
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    /**
     * 获取用户钱包信息
     */
    fun requestUserWalletInfo(userId: String): MutableLiveData<ApiResponse<UserWalletBeanResponse>> {
        val result: MutableLiveData<ApiResponse<UserWalletBeanResponse>> = MutableLiveData()
        viewModelScope.launch(AppCoroutines.getHandler()) {
            try {
                val response = withContext(AppCoroutines.getIo()) {
                    RoomApi.getUserWallet(userId)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    /***
     * 通过 扭蛋 抽奖
     */
    fun requestCapsuleToysPlay(
        userId: String, channelId: String, giftId: Int, tapNum: Int,
    ): MutableLiveData<ApiResponse<CapsuleResultGiftBeanListResponse>> {
        val result: MutableLiveData<ApiResponse<CapsuleResultGiftBeanListResponse>> =
            MutableLiveData()
        viewModelScope.launch(AppCoroutines.getHandler()) {
            try {
                val response = withContext(AppCoroutines.getIo()) {
                    // All four arguments go to RoomApi unchanged and in the same order.
                    RoomApi.loadCapsuleResults(
                        userId, channelId, giftId, tapNum,
                    )
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }
}
