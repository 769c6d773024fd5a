/*
 * Fetches one page of order coupons for a user and reports the result as a success or error
 * ApiResponse through a LiveData made for that request. The request runs on the IO context inside
 * viewModelScope, and any exception from the API call is caught and turned into an error value.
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

class AccompanyOrderCouponListViewModel : ViewModel() {
    private val couponInfoList = MutableLiveData<AccompanyOrderCouponInfoListResponse>()

    fun getCouponInfoList(): MutableLiveData<AccompanyOrderCouponInfoListResponse> = couponInfoList

    fun requestAccompanyOrderCouponList(
        userId: String,
        pageNo: Int,
        category: Int,
        next: String,
        pageSize: Int = 10
    ): LiveData<ApiResponse<AccompanyOrderCouponInfoListResponse>> {

        // Each call gets its own LiveData, so a caller observing one page never receives the
        // results of later pages.
        val liveData = MutableLiveData<ApiResponse<AccompanyOrderCouponInfoListResponse>>()

        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response: AccompanyOrderCouponInfoListResponse =
                    withContext(AppCoroutines.io) {
                        // The arguments are passed by position, so their order must match
                        // getOrderCouponList; pageSize is 10 unless the caller gives one.
                        AccompanyApi.getOrderCouponList(
                            userId,
                            pageNo,
                            category,
                            next,
                            pageSize
                        )
                    }

                liveData.value = ApiResponse.success(response)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }

        return liveData
    }
}
