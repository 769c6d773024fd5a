/*
 * Gathers the requests behind a user profile screen: detail, a Dalvozo list, follow and unfollow,
 * game skills, honors, information, received gifts and topic applause. Most calls pass a coroutine
 * object or a repository call to request from HttpBaseViewModel, which returns the LiveData.
 * getDalvozoList and requestCircleTopicApplaud instead create their own MutableLiveData and launch
 * on viewModelScope. Every call starts a new request and returns a new LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.UserRepo
import circle.api.CircleApi
import app.base.HttpBaseViewModel
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserDetailResponse
import com.welvavan.http.response.detail.DalvozoListResponse
import com.welvavan.http.response.userdetail.GameSkillResponse
import com.welvavan.http.response.userdetail.InformationResponse
import com.welvavan.http.response.userdetail.MyGiftResponse
import com.welvavan.http.response.userdetail.MyHonorResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDetailViewModel : HttpBaseViewModel() {

    fun getUserDetail(targetId: String): LiveData<ApiResponse<UserDetailResponse>> {
        // The coroutine object captures targetId before request is called, so the lambda only
        // invokes it.
        val coroutine = UserDetailCoroutine(targetId)
        return request { coroutine() }
    }

    fun getDalvozoList(
        targetId: String,
        next: String = "0",
        count: Int = 10
    ): MutableLiveData<ApiResponse<DalvozoListResponse>> {
        // next defaults to "0" and count to 10. Both go unchanged to DynamicCircleListCoroutine,
        // which writes into this LiveData.
        val liveData = MutableLiveData<ApiResponse<DalvozoListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            DynamicCircleListCoroutine(targetId, next, count, liveData)()
        }
        return liveData
    }

    fun unFollow(targetId: String): LiveData<ApiResponse<SimpleResponse>> {
        // Unlike the other calls, this passes the UserRepo call to request directly, with no
        // wrapping object.
        return request { UserRepo.unfollowUser(targetId) }
    }

    fun followUser(targetId: String): LiveData<ApiResponse<SimpleResponse>> {
        val coroutine = FollowJob(targetId)
        return request { coroutine() }
    }

    fun getGameSkill(targetId: String): LiveData<ApiResponse<GameSkillResponse>> {
        val coroutine = UserGameSkillsCoroutine(targetId)
        return request { coroutine() }
    }

    fun getMyHonor(targetId: String): LiveData<ApiResponse<MyHonorResponse>> {
        val coroutine = UserHonorsCoroutine(targetId)
        return request { coroutine() }
    }

    fun getInformation(targetId: String): LiveData<ApiResponse<InformationResponse>> {
        val coroutine = UserInformationCoroutine(targetId)
        return request { coroutine() }
    }

    fun getMyGift(targetId: String): LiveData<ApiResponse<MyGiftResponse>> {
        val coroutine = ReceiveGiftsCoroutine(targetId)
        return request { coroutine() }
    }

    /**
     * Sends an applaud request for a circle topic.
     */
    fun requestCircleTopicApplaud(topicId: Long, type: Int): LiveData<ApiResponse<SimpleResponse>> {
        // topicId and type are passed unchanged to CircleApi.applaudPost.
        val liveData = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // The network call runs on the IO dispatcher. The value is assigned after
                // returning to viewModelScope's main context, as LiveData requires.
                val data = withContext(AppCoroutines.io) {
                    CircleApi.applaudPost(topicId, type)
                }
                liveData.value = ApiResponse.success(data)
            } catch (e: Exception) {
                // Catching here means a failed call still delivers an error value, so observers
                // are not left waiting.
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }
}
