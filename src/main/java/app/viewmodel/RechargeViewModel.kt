/*
 * Starts a native payment by passing the order details, unchanged and in the same order, to the
 * payment repository through the inherited request helper, and returns that helper's LiveData for
 * the caller to observe.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.HttpBaseViewModel
import app.account.PaymentRepo
import app.http.response.ApiResponse
import com.welvavan.http.response.recharge.NativePaymentResponse

class RechargeViewModel : HttpBaseViewModel() {
    
    fun nativePayment(
        cliBuyerId: String,
        cpPrice: String,
        payChannel: String,
        cpOrderNo: String,
        goodsId: Int,
        branchId: Int,
    ): LiveData<ApiResponse<NativePaymentResponse>> {
        return request  {
            PaymentRepo.createNativePayment(cliBuyerId, cpPrice, payChannel, cpOrderNo, goodsId, branchId)
        }
    }
}
