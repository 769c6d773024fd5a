package com.welvavan.potato.viewmodel.dalvozo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.DynamicCommentInfoResponse
import com.welvavan.http.response.dalvozo.DynamicLikeInfoResponse

/** The "my messages" pages: comments on and applause for my posts, a page from the cursor start. */
class DynamicMessageViewModel : ViewModel() {
    fun comments(start: String): LiveData<DynamicCommentInfoResponse?> =
        request({ CircleApi.fetchDynamicComments(start, PAGE_SIZE) }) { it }

    fun likes(start: String): LiveData<DynamicLikeInfoResponse?> =
        request({ CircleApi.fetchDynamicLikes(start, PAGE_SIZE) }) { it }

    companion object {
        const val PAGE_SIZE = 20
    }
}
