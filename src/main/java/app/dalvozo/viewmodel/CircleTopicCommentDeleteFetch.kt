/*
 * Deletes a comment through CircleApi.deleteComment on AppCoroutines.io and returns the response,
 * and any exception reaches the caller.
 */
package app.dalvozo.viewmodel

import app.util2.AppCoroutines
import circle.api.CircleApi
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

internal suspend fun deleteCommentFetch(commentId: Long): SimpleResponse = withContext(AppCoroutines.io) {
    CircleApi.deleteComment(commentId)
}
