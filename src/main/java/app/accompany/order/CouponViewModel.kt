/*
 * Fetches a page of order coupons inside withContext on AppCoroutines.io and reports the outcome
 * through LiveData. Each loadCouponList call builds its own LiveData and launches one request in
 * viewModelScope. That request sets either a success or an error wrapper on it. The coroutine is
 * tied to the ViewModel, so clearing the ViewModel cancels any request still pending.
 */
package app.accompany.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponViewModel : ViewModel() {

    val couponLiveData = MutableLiveData<AccompanyOrderCouponInfoListResponse>()

    fun loadCouponList(next: String, pageSize: Int = 10): LiveData<ApiResponse<AccompanyOrderCouponInfoListResponse>> =
        MutableLiveData<ApiResponse<AccompanyOrderCouponInfoListResponse>>().also {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val result = withContext(AppCoroutines.io) {
                        AccompanyApi.fetchOrderCoupons(next, pageSize)
                    }
                    it.value = ApiResponse.success(result)
                } catch (e: Exception) {
                    it.value = ApiResponse.error(e)
                }
            }
        }

}
