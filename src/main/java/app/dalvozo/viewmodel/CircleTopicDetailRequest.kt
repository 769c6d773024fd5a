/*
 * Loads the detail of one circle topic and publishes it, or the failure, as an ApiResponse in the
 * given LiveData.
 */
package app.dalvozo.viewmodel

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.CircleTopicDetailInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 帖子详情请求
 */
class CircleTopicDetailRequest(
        private val topicId: Long,
        private val result: MutableLiveData<ApiResponse<CircleTopicDetailInfoResponse>>
) {

    lateinit var scope: CoroutineScope

    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                CircleApi.fetchTopicDetail(topicId)
            }
            // Setting value calls LiveData.setValue, which must run on the main thread, so execute
            // has to be called from a main-thread coroutine.
            result.value = ApiResponse.success(response)
        } catch (ex: Exception) {
            result.value = ApiResponse.error(ex)
        }
    }
}
