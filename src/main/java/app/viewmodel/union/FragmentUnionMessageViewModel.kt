/*
 * Loads guild messages and answers join requests. Each call starts a coroutine in viewModelScope,
 * runs the UnionApi request on the io context and returns a fresh LiveData. That LiveData receives
 * exactly one ApiResponse, either success or error. Because LiveData keeps its last value, an
 * observer that attaches after the result arrives still receives it.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines.handler
import app.util2.AppCoroutines.io
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.http.response.union.UnionMessageResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentUnionMessageViewModel: ViewModel() {

    /**
     * 联盟消息列表
     */
    fun requestUnionAppointSeniorList(start: String, pageSize: Int = 20): LiveData<ApiResponse<UnionMessageResponse>> {
        val liveData = MutableLiveData<ApiResponse<UnionMessageResponse>>()
        viewModelScope.launch(handler) {
            try {
                val response = withContext(io) {
                    // start and pageSize go to the API unchanged; pageSize defaults to 20.
                    UnionApi.getMessages(start, pageSize)
                }
                liveData.value = ApiResponse.success(response)
            } catch (error: Exception) {
                liveData.value = ApiResponse.error(error)
            }
        }
        return liveData
    }

    /**
     * 处理联盟加入申请
     */
    fun requestAuditJoinUnion(accept: Boolean, requestId: Int): LiveData<ApiResponse<SimpleStringResponse>> {
        val liveData = MutableLiveData<ApiResponse<SimpleStringResponse>>()
        viewModelScope.launch(handler) {
            try {
                val response = withContext(io) {
                    // accept picks the endpoint: true calls handleJoinApply, false calls
                    // revokeJoinApply. Both get requestId and the same fixed second argument, 1.
                    if (accept) {
                        UnionApi.handleJoinApply(requestId, 1)
                    } else {
                        UnionApi.revokeJoinApply(requestId, 1)
                    }
                }
                // Runs on the main dispatcher again, so setting value here is allowed.
                liveData.value = ApiResponse.success(response)
            } catch (error: Exception) {
                liveData.value = ApiResponse.error(error)
            }
        }
        return liveData
    }

}
