/*
 * Runs four AccompanyApi requests for a place-order screen and hands each result back as one-shot
 * LiveData. Every method creates its own MutableLiveData and launches a coroutine in
 * viewModelScope. The API call runs on AppCoroutines.io, and the coroutine then sets either
 * ApiResponse.success or ApiResponse.error. The methods share no state, so they can be called in
 * any order or repeated.
 */
package app.accompany.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleIntResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.home.veldator.AccompanyPlaceOnOrderInfoResponse
import com.welvavan.http.response.home.veldator.AccompanyPlaceOnOrderStatusUpdateResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccompanyPlaceOnOrderViewModel : ViewModel() {

    /**
     * 获取下单信息
     *
     * @param accompanyUserId 用户id
     * @param orderId         技能id
     */
    fun requestAccompanyPlaceOnOrderInfo(
        accompanyUserId: String,
        orderId: Int
    ): LiveData<ApiResponse<AccompanyPlaceOnOrderInfoResponse>> {
        // A new LiveData is made per call, so observers of an earlier request never receive this
        // result; the caller must observe the returned instance.
        val liveData = MutableLiveData<ApiResponse<AccompanyPlaceOnOrderInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // The API call runs off the main thread, while the launched job stays tied to
                // viewModelScope and is cancelled when the ViewModel is cleared.
                val ret = withContext(AppCoroutines.io) {
                    AccompanyApi.getPlaceOnOrderInfo(accompanyUserId, orderId)
                }
                // Setting value directly, unlike postValue, requires the main thread, so the
                // coroutine must resume there after withContext returns.
                liveData.value = ApiResponse.success(ret)
            } catch (ex: Exception) {
                // An exception from the API call becomes an error value for the observer instead
                // of failing the coroutine.
                liveData.value = ApiResponse.error(ex)
            }
        }
        return liveData
    }

    /**
     * 创建订单
     *
     * @param accompanyUserId 打手用户id
     * @param orderId         技能ID
     * @param skillType       技能类型
     * @param amount          订单数量
     * @param remark          备注
     */
    fun requestAccompanyPlaceOnOrderCreate(
        accompanyUserId: String,
        orderId: Int,
        skillType: Int,
        amount: Int,
        remark: String
    ): LiveData<ApiResponse<SimpleResponse>> {
        // The returned LiveData has no value until the create call on the IO context finishes.
        val liveData = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val ret = withContext(AppCoroutines.io) {
                    AccompanyApi.purchaseCoupon(accompanyUserId, orderId, skillType, amount, remark)
                }
                liveData.value = ApiResponse.success(ret)
            } catch (ex: Exception) {
                liveData.value = ApiResponse.error(ex)
            }
        }
        return liveData
    }

    /**
     * 接收或拒绝订单
     *
     * @param userId    用户id
     * @param orderId   单号
     * @param skillType 技能
     * @param option    操作
     */
    fun requestAccompanyPlaceOnOrderStatusUpdateResponse(
        userId: String,
        orderId: Int,
        skillType: Int,
        option: Int
    ): LiveData<ApiResponse<AccompanyPlaceOnOrderStatusUpdateResponse>> {
        // userId, orderId, skillType and option are passed unchanged to updatePlaceOnOrderStatus,
        // with no checks here.
        val liveData = MutableLiveData<ApiResponse<AccompanyPlaceOnOrderStatusUpdateResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val ret = withContext(AppCoroutines.io) {
                    AccompanyApi.updatePlaceOnOrderStatus(userId, orderId, skillType, option)
                }
                liveData.value = ApiResponse.success(ret)
            } catch (ex: Exception) {
                liveData.value = ApiResponse.error(ex)
            }
        }
        return liveData
    }

    /**
     * 获取用户剩余钻石
     */
    fun requestUserDiamondLeft(): LiveData<ApiResponse<SimpleIntResponse>> {
        // Written with also, but it works like the other methods: the LiveData is returned at once
        // and filled later by the launched coroutine.
        return MutableLiveData<ApiResponse<SimpleIntResponse>>().also { liveData ->
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val ret = withContext(AppCoroutines.io) {
                        AccompanyApi.getUnreadCount()
                    }
                    liveData.value = ApiResponse.success(ret)
                } catch (ex: Exception) {
                    liveData.value = ApiResponse.error(ex)
                }
            }
        }
    }
}
