package com.welvavan.http.model.dalvozo.topic

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A comment with a page of its replies. */
class CircleTopicCommentDetailInfo(
    val comment: TopicCommentInfo = TopicCommentInfo(),
    val replyComment: List<TopicReplyCommentInfo>? = null
) : JsonParcelable() {
    /** The reply paging of the response this came in. */
    var start: String = ""
    var isMore: Boolean = false

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CircleTopicCommentDetailInfo::class.java)
    }
}
