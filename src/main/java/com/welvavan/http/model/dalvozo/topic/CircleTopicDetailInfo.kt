package com.welvavan.http.model.dalvozo.topic

import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A post with the room its author was in and the first page of its comments. */
class CircleTopicDetailInfo(
    val postDetails: CircleTopicInfo = CircleTopicInfo(),
    val channelLocation: SimpleRoomInfo? = null,
    val commentList: List<TopicCommentInfo>? = null
) : JsonParcelable() {
    /** The comment paging of the response this came in. */
    var hasMore: Boolean = false
    var nextPage: String = ""

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CircleTopicDetailInfo::class.java)
    }
}
