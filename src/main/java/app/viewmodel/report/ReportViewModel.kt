/*
 * Offers three report actions: a photo, a room and a user. Each one passes its arguments to a
 * single FeedbackRepo call inside the inherited request helper and returns that helper's LiveData.
 * No state is kept here, so each call stands alone.
 */
package app.viewmodel.report

import androidx.lifecycle.LiveData
import app.base.HttpBaseViewModel
import app.account.FeedbackRepo
import app.http.response.ApiResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.model.ReportPhotoBean

class ReportViewModel : HttpBaseViewModel() {
    /**
     * Unpacks the bean's owner, URL, source type and source id, in that positional order, ahead of
     * violationType and description.
     */
    fun reportPhoto(
        reportPhotoInfo: ReportPhotoBean,
        violationType: String,
        description: String,
    ): LiveData<ApiResponse<SimpleResponse>> {
        return request {
            FeedbackRepo.submitImageFeedback(
                reportPhotoInfo.ownerId,
                reportPhotoInfo.imageUrl,
                reportPhotoInfo.imageSourceType,
                reportPhotoInfo.imageSourceId,
                violationType,
                description,
            )
        }
    }

    fun reportRoom(reportRoomId: String, violationType: String, description: String): LiveData<ApiResponse<SimpleResponse>> {
        return request {
            FeedbackRepo.submitFeedback(
                reportRoomId,
                violationType,
                description
            )
        }
    }

    fun reportUser(reportUserId: String, violationType: String, description: String): LiveData<ApiResponse<SimpleResponse>> {
        return request {
            // User reports go through withdrawFeedback with the same three-argument shape as the
            // room report.
            FeedbackRepo.withdrawFeedback(
                reportUserId,
                violationType,
                description
            )
        }
    }
}
