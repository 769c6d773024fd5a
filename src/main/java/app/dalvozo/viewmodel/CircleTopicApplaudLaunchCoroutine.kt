package app.dalvozo.viewmodel

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

/**
 * 帖子点赞/取消点赞请求 (CircleTopicViewModel's likeTopic and unlikeTopic)
 */
class CircleTopicApplaudLaunchCoroutine(
        private val topicId: Long,
        private val applaudFlag: Int,
        private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    suspend fun load() {
        try {
            val response = withContext(AppCoroutines.io) {
                CircleApi.applaudPost(topicId, applaudFlag)
            }
            result.value = ApiResponse.success(response)
        } catch (ex: Exception) {
            result.value = ApiResponse.error(ex)
        }
    }
}
