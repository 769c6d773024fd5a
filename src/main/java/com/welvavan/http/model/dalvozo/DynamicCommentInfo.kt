package com.welvavan.http.model.dalvozo

/** A comment on one of my posts, as the message page lists it. */
class DynamicCommentInfo(
    val postId: Long = 0,
    val commentId: Long = 0,
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val commentContent: String = "",
    val createTime: Long = 0,
    val publishContent: CircleTopicInfo? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(DynamicCommentInfo::class.java)
    }
}
