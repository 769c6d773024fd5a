/*
 * Loads a page of comments or likes from the given start value into a fresh LiveData on each call.
 * Each method launches its load block in viewModelScope with the context from
 * AppCoroutines.getMain(). It hands the block the LiveData it returns, so results reach the caller
 * through that same object.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.dalvozo.DynamicCommentInfoResponse
import com.welvavan.http.response.dalvozo.DynamicLikeInfoResponse
import kotlinx.coroutines.launch

class DynamicViewModel : ViewModel() {
    fun loadComments(start: String): LiveData<ApiResponse<DynamicCommentInfoResponse>> {
        val liveData = MutableLiveData<ApiResponse<DynamicCommentInfoResponse>>()
        viewModelScope.launch(AppCoroutines.getMain()) {
            // The load is cancelled with viewModelScope when the ViewModel is cleared.
            CommentListLoadBlock(start, liveData).load()
        }
        return liveData
    }

    fun loadLikes(start: String): LiveData<ApiResponse<DynamicLikeInfoResponse>> {
        val liveData = MutableLiveData<ApiResponse<DynamicLikeInfoResponse>>()
        viewModelScope.launch(AppCoroutines.getMain()) {
            LikeListLoadBlock(start, liveData).load()
        }
        return liveData
    }
}
