/*
 * Wraps three CircleApi calls (a topic page fetch, a topic comment and a topic applaud) as
 * LiveData for the UI. Each method makes a fresh MutableLiveData, launches in viewModelScope with
 * AppCoroutines.handler, and runs the call under withContext(AppCoroutines.io). It then sets
 * ApiResponse.success or, on any Exception, ApiResponse.error. Calls share no state, and
 * viewModelScope cancels pending work when the ViewModel is cleared.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import circle.api.CircleApi
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.dalvozo.CircleTopicListResponse
import com.welvavan.http.response.dalvozo.TopicCommentResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleListViewModel : ViewModel() {

    /**
     * The arguments pass unchanged to CircleApi.fetchTopicList, and each call gives its own
     * LiveData, so two calls start two independent requests.
     */
    fun requestHomeCircleTopicList(
        circleId: Int,
        circleTopicSortType: Int,
        sex: Int,
        lastId: String,
        lastValue: String,
        num: Int
    ): LiveData<ApiResponse<CircleTopicListResponse>> {
        val ld = MutableLiveData<ApiResponse<CircleTopicListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    CircleApi.fetchTopicList(circleId, circleTopicSortType, sex, lastId, lastValue, num)
                }
                // setValue is only allowed on the main thread, which is why it sits outside the io
                // block.
                ld.setValue(ApiResponse.success(response))
            } catch (e: Exception) {
                ld.setValue(ApiResponse.error(e))
            }
        }
        // The LiveData is returned before the request ends, and it keeps the later value, so an
        // observer that attaches afterwards still receives it.
        return ld
    }

    fun requestTopicComment(
        topicId: Long,
        content: String
    ): LiveData<ApiResponse<TopicCommentResponse>> {
        val ld = MutableLiveData<ApiResponse<TopicCommentResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    CircleApi.commentOnTopic(topicId, content)
                }
                ld.setValue(ApiResponse.success(response))
            } catch (e: Exception) {
                ld.setValue(ApiResponse.error(e))
            }
        }
        return ld
    }

    fun requestCircleTopicApplaud(
        topicId: Long,
        type: Int
    ): LiveData<ApiResponse<SimpleResponse>> {
        val ld = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    CircleApi.applaudPost(topicId, type)
                }
                ld.setValue(ApiResponse.success(response))
            } catch (e: Exception) {
                // Failures of applaudPost reach the observer as data rather than as a thrown
                // exception.
                ld.setValue(ApiResponse.error(e))
            }
        }
        return ld
    }
}
