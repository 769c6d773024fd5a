/*
 * Gives the UI its profile actions: refreshing user info, following and unfollowing, paged fan and
 * follow lists, and browse history. Each action runs in viewModelScope, so its work stops when the
 * ViewModel is cleared. Most methods create a new MutableLiveData for each call, start a coroutine
 * with it and return it at once, so callers must observe the instance they get back. History works
 * differently: it keeps one long-lived LiveData field, and loadHistory returns nothing but passes
 * the ViewModel itself to the loader.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.account.UserRepo
import app.http.response.ApiResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserInfoForRefreshResponse
import com.welvavan.http.response.myself.FanListResponse
import com.welvavan.http.response.myself.FollowListResponse
import com.welvavan.http.response.myself.HistoryBrowseResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyselfViewModel : ViewModel() {

    fun fetchUserInfoForRefresh(): MutableLiveData<ApiResponse<UserInfoForRefreshResponse>> {
        val ld = MutableLiveData<ApiResponse<UserInfoForRefreshResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            refreshUserInfoLaunch(ld)
        }
        // The LiveData is returned still empty, and any value comes later from the launched
        // coroutine.
        return ld
    }
    
    // Follow Section
    fun follow(targetId: String): MutableLiveData<ApiResponse<SimpleResponse>> {
        val ld = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            FollowCoroutine(targetId,ld)()
        }
        return ld
    }

    // Fans Section
    fun getFans(page: Int, pageSize: Int, userId: String): MutableLiveData<ApiResponse<FanListResponse>> {
        val ld = MutableLiveData<ApiResponse<FanListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            getFansSuspend(page,pageSize,userId,ld)
        }
        return ld
    }
    
    // Follow List Section
    fun getFollows(page: Int, pageSize: Int, userId: String): MutableLiveData<ApiResponse<FollowListResponse>> {
        val ld = MutableLiveData<ApiResponse<FollowListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            getFollowsSuspend(page,pageSize,userId,ld)
        }
        return ld
    }
    
    // History Section
    fun getHistoryBrowse(): LiveData<HistoryBrowseResponse> = browseHistory
    /**
     * Because this is a var it can be replaced, and getHistoryBrowse reads the field on every
     * call, so anyone observing an earlier instance would not see the replacement.
     */
    internal var browseHistory = MutableLiveData<HistoryBrowseResponse>()
    fun loadHistory(page: Int, pageSize: Int) {
        viewModelScope.launch(AppCoroutines.handler) {
            // The qualified this passes the ViewModel rather than the coroutine scope that a bare
            // this would mean inside launch.
            getHistoryBrowseSuspend(this@MyselfViewModel, page, pageSize)
        }
    }

    // Unfollow
    fun unFollow(targetId: String): MutableLiveData<ApiResponse<SimpleResponse>> {
        val ld = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // The repository call runs on the io context, and after withContext returns, the
                // result is assigned back in the launch's own context. Any exception it throws is
                // caught below and stored as a failure instead.
                val response = withContext(AppCoroutines.io) {
                    UserRepo.unfollowUser(targetId)
                }
                ld.value = ApiResponse.success(response)
            } catch (e: Exception) {
                ld.value = ApiResponse.failure(e)
            }
        }
        return ld
    }

}
