/*
 * Applauds a comment through CircleApi.applaudComment under AppCoroutines.io and puts success or
 * error into the caller's LiveData. It launches nothing itself, so callers must supply a coroutine
 * that resumes on the main thread for setValue.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import circle.api.CircleApi
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

internal suspend fun CircleTopicCommentApplaudCoroutine(
    commentId: Long,
    type: Int,
    ld: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    try {
        val response = withContext(AppCoroutines.io) {
            CircleApi.applaudComment(commentId, type)
        }
        ld.setValue(ApiResponse.success(response))
    } catch (e: Exception) {
        ld.setValue(ApiResponse.error(e))
    }
}
