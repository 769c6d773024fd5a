/*
 * Exposes order operations to the UI as LiveData: every method except accompanyConfig creates a
 * new MutableLiveData, ties its work to viewModelScope and returns that LiveData to the caller. In
 * the inline pattern, the repository call runs inside withContext(AppCoroutines.ioContext).
 * Execution then comes back to the scope's dispatcher, where the response or the caught exception
 * is wrapped by ApiResponse and set as the value. Nothing is kept between calls, so each call
 * sends its own request and feeds only the LiveData it returned. cancelService and inviteEvaluate
 * hand their LiveData to separate job objects instead of running that pattern inline.
 */
package app.viewmodel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.db.DatabaseProxy
import app.data.order.OrderRepository
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.order.ApplyCancelServiceOrderListResponse
import com.welvavan.http.response.order.DispatchMessageResponse
import com.welvavan.http.response.order.DispatchOperateResponse
import com.welvavan.http.response.order.OrderAppealProgressResponse
import com.welvavan.http.response.order.OrderDetailResponse
import com.welvavan.http.response.order.OrderEvaluationResponse
import com.welvavan.http.response.order.OrderListResponse
import com.welvavan.http.response.order.RecentCompleteOrderListResponse
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Has no fields; all per-request state lives in the local LiveData and coroutine of each call.
 * viewModelScope cancels coroutines still running when the ViewModel is cleared.
 */
class OrderViewModel : ViewModel() {

    /**
     * orderSn, content and score reach the repository unchanged; score gets no range check here,
     * so zero or negative values are forwarded as they are.
     */
    fun evaluateOrder(orderSn: String, content: String, score: Int): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            // Passing AppCoroutines.handler to launch puts it in this coroutine's context. A
            // Throwable that is not an Exception escapes the catch below and propagates to that
            // context, so the LiveData is then left without any value.
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    // withContext suspends this coroutine while the repository call runs on
                    // ioContext. It resumes on viewModelScope's main dispatcher once the call
                    // returns or throws, and a thrown exception is rethrown here, where the catch
                    // can see it.
                    val response = withContext(AppCoroutines.ioContext) {
                        OrderRepository.evaluateOrder(orderSn, content, score)
                    }
                    // Assigning value calls setValue, which LiveData accepts only on the main
                    // thread. The assignment works because it runs after withContext has returned
                    // to the main dispatcher; inside the withContext block it would throw.
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    // Any Exception from the repository becomes an error value instead of a crash.
                    // Observers therefore get at most one emission per call, either success or
                    // error.
                    value = ApiResponse.error(e)
                }
            }
        }

    /**
     * Takes no arguments and re-requests the whole list on every call. Because each call returns a
     * new LiveData, observers of an earlier result are not refreshed by a later call.
     */
    fun applyCancelServiceOrderList(): LiveData<ApiResponse<ApplyCancelServiceOrderListResponse>> =
        MutableLiveData<ApiResponse<ApplyCancelServiceOrderListResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        OrderRepository.applyCancelServiceOrderList()
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    /**
     * Returns the DAO's LiveData directly for one fixed key, with no coroutine and no
     * OrderRepository call. Observers see whatever that DAO emits for the key, and every call uses
     * the same key.
     */
    fun accompanyConfig() = DatabaseProxy.chatInfoDao().chatInfoLivedata("shupian_accompany_10001")

    //近期已完成订单
    fun recentCompleteOrderList(): LiveData<ApiResponse<RecentCompleteOrderListResponse>> =
        MutableLiveData<ApiResponse<RecentCompleteOrderListResponse>>().apply {
            // A fresh MutableLiveData starts with no value, so an observer attached right away
            // sees nothing until this coroutine assigns the success or error result.
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        OrderRepository.recentCompleteOrderList()
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun submitOrderAppeal(orderSn: String, content: String, photos: List<LocalMedia>, status:Int): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                //提交订单申诉
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // The repository takes photos and status first, then orderSn and content,
                        // which is a different order from this method's parameters. Keep the two
                        // matched by name when either signature changes. An empty photos list is
                        // forwarded unchanged.
                        OrderRepository.submitOrderAppeal(photos, status, orderSn, content)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //大神同意申请取消 --orderSn 订单sn
    fun agreeApplyCancelService(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Takes only the order sn. This method and applyCancelService below differ
                        // solely in which repository method they call.
                        OrderRepository.agreeApplyCancelService(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //大神申请取消 --orderSn 订单sn
    fun applyCancelService(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // A second call with the same orderSn sends a second request, because
                        // nothing here tracks calls already in flight.
                        OrderRepository.applyCancelService(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun finishOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // finishOrder and finishService share the same argument and result type;
                        // only the repository method distinguishes them.
                        OrderRepository.finishOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //大神拒绝
    fun rejectOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // The rejection outcome reaches the UI only as a SimpleResponse wrapped in
                        // ApiResponse. Any follow-up, such as reloading the list, is left to the
                        // observer.
                        OrderRepository.rejectOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun refundOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // A failure here is reported as ApiResponse.error with the caught
                        // exception. No retry is attempted.
                        OrderRepository.refundOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun acceptOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Accepting is a single call with no prior check of the order's state in
                        // this class; the repository and the server decide whether it is allowed.
                        OrderRepository.acceptOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //待接单
    fun pendingOrderList(start: String, pageSize: Int = -1): LiveData<ApiResponse<OrderListResponse>> =
        MutableLiveData<ApiResponse<OrderListResponse>>().apply {
            // When the caller omits pageSize, -1 is forwarded unchanged, and start is passed
            // through as a String. What -1 selects is decided by the repository.
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        OrderRepository.pendingOrderList(start, pageSize)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun orderEvaluation(orderSn: String): LiveData<ApiResponse<OrderEvaluationResponse>> =
        MutableLiveData<ApiResponse<OrderEvaluationResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Reads rather than submits. It yields OrderEvaluationResponse, whereas
                        // evaluateOrder yields SimpleResponse.
                        OrderRepository.orderEvaluation(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //订单详情
    fun orderDetail(orderSn: String): LiveData<ApiResponse<OrderDetailResponse>> =
        MutableLiveData<ApiResponse<OrderDetailResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Each screen that calls this gets its own LiveData and its own request.
                        // Two observers that need one detail result must share the returned
                        // LiveData, not call twice.
                        OrderRepository.orderDetail(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //我下的单
    fun orderList(start: String, pageSize: Int = -1): LiveData<ApiResponse<OrderListResponse>> =
        MutableLiveData<ApiResponse<OrderListResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Paging works as in pendingOrderList: start and pageSize, with a default
                        // of -1, are passed through untouched.
                        OrderRepository.orderList(start, pageSize)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //完成服务
    fun finishService(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        OrderRepository.finishService(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //申诉进度 --orderSn 订单sn
    fun appealProgress(orderSn: String, status:Int): LiveData<ApiResponse<OrderAppealProgressResponse>> =
        MutableLiveData<ApiResponse<OrderAppealProgressResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // The argument order is reversed relative to this method, with status
                        // first and then orderSn.
                        OrderRepository.appealProgress(status, orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //支付订单
    fun payOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Repeated calls, for example a double tap, send repeated pay requests,
                        // because this class does not deduplicate them.
                        OrderRepository.payOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //大神派单通知列表
    fun dispatchMessages(start: String = "0", pageSize: Int = 10): LiveData<ApiResponse<DispatchMessageResponse>> =
        MutableLiveData<ApiResponse<DispatchMessageResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Only this list method has defaults for both parameters. For example,
                        // dispatchMessages() forwards start "0" and pageSize 10.
                        OrderRepository.dispatchMessages(start, pageSize)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //大神通知派单同意或拒绝
    fun dispatchOperate(dispatchId:String): LiveData<ApiResponse<DispatchOperateResponse>> =
        MutableLiveData<ApiResponse<DispatchOperateResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Only dispatchId is forwarded; no other argument reaches the repository
                        // from this method.
                        OrderRepository.dispatchOperate(dispatchId)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun rejectAppeal(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Same inline sequence: the IO call, return to the main dispatcher, then
                        // one success or error value.
                        OrderRepository.rejectAppeal(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun reportOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Nothing is validated locally. An empty orderSn is sent as it is, and any
                        // rejection arrives through the catch as an error value.
                        OrderRepository.reportOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun confirmReceipt(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // The result type is SimpleResponse, like most order actions here, so
                        // observers can use one handler for success and error states.
                        OrderRepository.confirmReceipt(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    fun cancelOrder(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().apply {
            viewModelScope.launch(AppCoroutines.handler) {
                try {
                    val response = withContext(AppCoroutines.ioContext) {
                        // Cancellation by the order's owner goes through this method;
                        // cancelService below is a separate path that does not use the inline
                        // pattern.
                        OrderRepository.cancelOrder(orderSn)
                    }
                    value = ApiResponse.success(response)
                } catch (e: Exception) {
                    value = ApiResponse.error(e)
                }
            }
        }

    //大神取消服务
    fun cancelService(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().also {
            // `also` exposes the LiveData as it inside launch, where this is the CoroutineScope. A
            // CancelServiceJob is built from orderSn and that LiveData, then invoked with the
            // scope. There is no try/catch here, so when and how a value is set depends on that
            // class, with AppCoroutines.handler still in the launch context.
            viewModelScope.launch(AppCoroutines.handler) { CancelServiceJob(orderSn, it)(this) }
        }

    //邀请评价
    fun inviteEvaluate(orderSn: String): LiveData<ApiResponse<SimpleResponse>> =
        MutableLiveData<ApiResponse<SimpleResponse>>().also { InviteEvaluateCoroutine(viewModelScope, orderSn, it)() }
}
