/*
 * Backs a skill detail screen with per-call LiveData for the detail, a single skill item, paged
 * order comments, and following or unfollowing a user. Each method creates a new LiveData,
 * launches a coroutine in viewModelScope and hands that LiveData to a request object. The one
 * exception is unFollow, which calls UserRepo itself and wraps the outcome as success or error.
 */
package app.accompany.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.home.veldator.AccompanySkillOrderCommentInfoResponse
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailInfoResponse
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkillDetailViewModel : ViewModel() {

    val skillDetailLiveData = MutableLiveData<ObbeniaSkillDetailInfo>()
    /**
     * A plain HashMap keyed by Int that holds item responses for the lifetime of this ViewModel.
     */
    val skillItemCache = hashMapOf<Int, ObbeniaSkillDetailItemInfoResponse>()

    fun loadSkillDetail(userId: String): LiveData<ApiResponse<ObbeniaSkillDetailInfoResponse>> =
        MutableLiveData<ApiResponse<ObbeniaSkillDetailInfoResponse>>().also {
            viewModelScope.launch(AppCoroutines.handler) {
                // The request object receives the LiveData, so observers see whatever value it
                // sets there rather than a return value.
                ObbeniaSkillDetailRequest(userId, it).execute()
            }
        }

    fun loadSkillItem(userId: String, skillItemId: Int): LiveData<ApiResponse<ObbeniaSkillDetailItemInfoResponse>> =
        MutableLiveData<ApiResponse<ObbeniaSkillDetailItemInfoResponse>>().also {
            viewModelScope.launch(AppCoroutines.handler) {
                SkillDetailItemRequest(userId, skillItemId, it).execute()
            }
        }

    /**
     * Each page call issues an independent request, with pageSize defaulting to ten and next
     * forwarded as given.
     */
    fun loadOrderComments(userId: String, skillId: Int, next: String, pageSize: Int = 10): LiveData<ApiResponse<AccompanySkillOrderCommentInfoResponse>> =
        MutableLiveData<ApiResponse<AccompanySkillOrderCommentInfoResponse>>().also {
            viewModelScope.launch(AppCoroutines.handler) {
                CommentSkillOrderRequest(userId, skillId, next, pageSize, it).execute()
            }
        }

    /**
     * The return type is inferred as MutableLiveData, so unlike the load methods, callers get a
     * writable object.
     */
    fun follow(userId: String) = MutableLiveData<ApiResponse<SimpleResponse>>().also {
        viewModelScope.launch(AppCoroutines.handler) {
            FollowSkillRequest(userId, it).execute()
        }
    }

    fun unFollow(userId: String) = MutableLiveData<ApiResponse<SimpleResponse>>().also {
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val result = withContext(AppCoroutines.io) {
                    UserRepo.unfollowUser(userId)
                }
                it.value = ApiResponse.success(result)
            } catch (e: Exception) {
                it.value = ApiResponse.error(e)
            }
        }
    }

}
